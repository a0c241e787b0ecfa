import java.awt.Color;

public class Board 
{
   // Board grid stored as a 2D array 
   private int width;
   private int height;
   private Color[][] grid;
   private int linesCleared = 0;

   // constructor set up black for the walls of the Tetris grid
   public Board(int width, int height)
   {
      this.width = width;
      this.height = height;
      // Columns 0, width+1 and width+2 and rows 0 and height+1 are BLACK walls, so play cells run
      // 1..width by 1..height. Width 10, height 20 gives a 13 by 22 array.
      grid = new Color[width+3][height+2];
      for(int i = 0; i < width+3; i++)
      {
         grid[i][0] = Color.BLACK;
         grid[i][height+1]  = Color.BLACK;
      }
      for(int i = 0; i < height+2; i++)
      {
         grid[0][i] = Color.BLACK;
         grid[width+1][i] = Color.BLACK;
         grid[width+2][i] = Color.BLACK;
      }
   }

   public boolean isFilled(int x, int y)
   {	
      // Any non-null color counts as filled, walls included, which is how pieces stop at the
      // border.
      if(grid[x][y] != null)
         return true;
      else
         return false;
   }
	
   public void setGrid(int x, int y, Color color)
   {
      grid[x][y] = color;
   }
   
   public void reset(int x, int y)
   {
      grid[x][y] = null;
   }
   
   public Color getColor(int x, int y)
   {
      return grid[x][y];
   }

   // method to find out how many filled cells there are in a row
   public int getWidth(int row)
   {
      int width = 0;

      // Only columns 1..width are counted, so the side walls never add to the total.
      for(int i = 1; i < this.width+1; i++)
      {
         if(isFilled(i,row)) 
            width++;

      }
      return width;
   }

   // method to drop the rows into black space
   public void dropRows(int fromRow, int toRow)
   {
      for(int i = 1; i < width+1; i++)
      {
         // A filled source cell is copied to toRow and also left in fromRow. An empty source cell
         // clears toRow and marks the fromRow cell BLACK.
         if(isFilled(i,fromRow) )
            setGrid( i, toRow, getColor(i,fromRow) );
         else
         {
            reset(i,toRow);    
            setGrid(i, fromRow, Color.BLACK);
            
         }
      }
   }
   public int numLinesCleared()
   {
      return linesCleared;
   }
   
   /**
    * Scans upward from row 1, i being the row under test and j a row above it, and stops at the
    * first empty row or past height.
    */
   public void cleanUp()
   {
      int i = 1; // starts at index 1 for the cleanUP method
      int j = 2;
      int width = getWidth(i);
       
      while(width != 0 && i <= height) // width = 0 check of the bottom area has blocks
      {
         if(width == this.width) // width is completely filled
         {
            // Rows past height hold no blocks: the top wall would read as full and j can pass
            // the array, so they count as empty.
            width = (j > height) ? 0 : getWidth(j);
            if( width == 0 ) // space above is 0 or is the top
            {
               for(int k = 1; k < this.width+1; k++)
                  reset(k, i);
               i += 1; // need index to keep going up to clean up
               j += 1; // as long as there are still things in the top row
               width = getWidth(i); // update width
               linesCleared++;
            }
            else if(width == this.width) // above is also completely filled
            {
               j += 1; // just update width and indices; the clearing branch counts the row
            }
            else if(width != this.width && width != 0 )
            {
               dropRows(j,i); // indices equal 'j ' 'i' is less than j
               i +=1; // increment to check the next few rows
               j +=1;
               width = getWidth(i);
            }
              
         }
         else
         {
            i +=1; // increment to check on the next bunch of rows
            j +=1; // keeps going till there is no more rows to check
            width = getWidth(i);
         }
      }
   }
     
   // method to print the tetris board
   public void draw()
   {
 
      // Prints from the top wall row down to the floor row. Column width+2 is not printed.
      for(int i = height+1; i >= 0; i--)
      {
         System.out.print(i+"\t");
         for(int j = 0; j < width+2; j++)
         {
            if(isFilled(j,i)) 
               System.out.print("*");
            else 
               System.out.print("-");
            if(j == width+1) 
               System.out.println();		  
         }
      }
   }
}
