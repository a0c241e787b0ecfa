import java.awt.Color;

/**
 * Four-block piece as an anchor (x, y) with offsets per orientation. Rows grow upward, matching
 * Board's floor at row 0.
 */
public class RightLPiece implements Piece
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

   // orientation L0 RIGHT
   //
   //   - * -
   //   - * -
   //   - * *
  
   
   private int xOffset[][] = {{0, 0, 0, 1}, {0, -1, 1, 1}, {0, 0, 0, -1}, {0, 1, -1, -1}};
   /**
    * At (5, 5), orientation 0 fills (5,5), (5,6), (5,4) and (6,4). Orientation 1 turns these a
    * quarter counter clockwise, giving (5,5), (4,5), (6,5) and (6,6).
    */
   private int yOffset[][] = {{0, 1, -1, -1}, {0, 0, 0, 1}, {0, -1, 1, 1}, {0, 0, 0, -1}};
	
   public RightLPiece(int px, int py, Color c)
   {
      x = px;
      y = py;
      orientation = 0;
      color = c;
   }
	
   // return if the piece can drop or not
   public boolean canDrop(Board b)
   {
      // Removes the piece first so its own cells are free for the test. The piece is not redrawn
      // here, so update must follow.
      undo(b);
      y--;
      if (canMove(b))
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
      if(canDrop(b))
         y--;
   } // (x, y) moves down one row

   // moves the piece one column left
   public void moveLeft(Board b)
   {
      undo(b);
      // Whether or not x is restored, the piece stays off the board until update.
      x--; 
      if(!canMove(b)) 
         x++;
      
   } // moves (x, y) to the left 

   public void moveRight(Board b)
   {
      undo(b);  
      x++;
      if(!canMove(b)) 
         x--;
      
   } // moves (x, y) to the right
   
   // rotates the piece counter clockwise 
   public void rotateLeft(Board b)
   {
      undo(b);
      // Advances the orientation mod 4 and reverts on collision, where 0 steps back to 3.
      orientation = (orientation + 1) % maxRotation;
      if(!canMove(b))
      {
         if(orientation == 0)
            orientation = maxRotation-1;
         else 
            orientation--;
      }
   } // rotates with respect to (x, y) 
      
     
   // undo method to clear the piece's positions from the grid
   public void undo(Board b)
   {
      for(int i = 0; i < numBlocks; i++)
      {   
         b.reset((x+xOffset[orientation][i]),(y+yOffset[orientation][i] )); 
           
      }
   }
   
   // returns true if piece can move, false if it can't
   public boolean canMove(Board b)
   {
      int count = 0;
      for (int i = 0; i < numBlocks; i++)
      {
         // Wall cells are non-null, so the border blocks as well. Run only after undo, or the
         // piece's own cells count.
         if (b.isFilled(x+xOffset[orientation][i],y+yOffset[orientation][i]))
            count++;
      }
      if( count == 0 )
        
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
