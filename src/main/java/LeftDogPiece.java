import java.awt.Color;

/**
 * A four-block piece kept as an anchor (x, y) plus per-orientation offsets. The board holds its
 * cells only between update and the next undo.
 */
public class LeftDogPiece implements Piece
{
   private int x; // x and y are piece coordinates 
   private int y; // using an arbitrary reference for all piece orientations 
   // indicates current piece orientation, 0: 0, 1: 90, 2: 180, 3:270 degrees  
   private int orientation; 
   private Color color;
   
   private int maxRotation = 4; // not all pieces have 4 orientations
   private int numBlocks = 4;
   
   // Relative x, y components for each block in orientation L0,
   // relative to x, y   
   
   // orientation Dog 0
   //
   //  * * -
   //  - * *
     
   private int xOffset[][] = {{0, -1, 0, 1}, {0, 0, 1, 1}, {0, 1, 0, -1}, {1, 1, 0, 0}};
   /**
    * Orientations 0 and 2 cover the same cells, as do 1 and 3. At (5, 5), orientation 0 fills
    * (5,5), (4,5), (5,4) and (6,4).
    */
   private int yOffset[][] = {{0, 0, -1, -1}, {0, -1, 0, 1}, {-1, -1, 0, 0}, {0, 1, 0, -1 } };
 	
   public LeftDogPiece(int px, int py, Color c)
   {
      x = px;
      y = py;
      color = c;
   }
	
   // is the block able to drop one row?
   public boolean canDrop(Board b)
   {
      // Takes the piece off the board first so its own cells do not block the test. It stays off,
      // so update must follow to draw it again.
      undo(b);
      y--;
      if (canMove(b) )
      {
         y++;
         return true;
         
      }
      else
      {
         y++;
         return false;
      }
   }	
   // moves the piece down one row
   public void drop(Board b)
   {
      if (canDrop(b))
         y--;
   }
	
   // moves the piece one column to the left.
   public void moveLeft(Board b)
   {
      // The piece is left off the board whether or not the move succeeds.
      undo(b);                    // remove from grid
      x--;
      if(!canMove(b))
         x++;
   }
   
   // moves the piece one column to the right
   public void moveRight(Board b)
   {
      undo(b);
      x++;
      if(!canMove(b))
         x--;
   }
	
   // rotates the piece counter clockwise
   public void rotateLeft(Board b)
   {
      undo(b);  
      // Cycles 0→1→2→3→0. On a collision the else branch steps back, turning 0 into 3.
      orientation = (orientation + 1 ) % maxRotation;
      if(!canMove(b))
      {
         if(orientation == 0)
            orientation = maxRotation-1;
         else
            orientation--;
      }
   }
   
   // undo method to clear the piece's positions from the grid
   public void undo(Board b)
   {
      for(int i = 0; i < numBlocks; i++)
      {   
         b.reset((x+xOffset[orientation][i]),(y+yOffset[orientation][i] )); 
           
      }
   }
   
   public boolean canMove(Board b)
   {
      int count = 0;
      for (int i = 0; i < numBlocks; i++)
      {
         // Walls are non-null, so moves into the border fail too. Call this after undo or the
         // piece's own cells count as blocked.
         if (b.isFilled(x+xOffset[orientation][i],y+yOffset[orientation][i]))
            count++; // keeps track how many indices are full
         
      }
      if( count== 0)
         return true;
      else
         return false;
   }   
   
   public void setColor(Color color)
   {
      this.color = color;
   }    
   
   public void update(Board b)
   {
      for(int i = 0; i < numBlocks; i++)
      {   
         b.setGrid((x+xOffset[orientation][i]),(y+yOffset[orientation][i]), color); 
      }
   }       
   public String toString()
   {
      String s = "";
      for(int i = 0; i < numBlocks; i++)
      {   
        s += "(" + ( x+xOffset[orientation][i]) + ", " + (y+yOffset[orientation][i] ) + ") \n";
      }
      return s;
   }
}
