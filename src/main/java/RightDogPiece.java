import java.awt.Color;

/**
 * Four-block piece stored as an anchor (x, y) and offset tables indexed by orientation.
 */
public class RightDogPiece implements Piece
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
   //	- * *
   //  * * -
     
   private int xOffset[][] = {{0, 1, 0, -1}, {0, 0, 1, 1}, {0, -1, 0, 1}, {1, 1, 0, 0}};
   /**
    * Orientations 0 and 2 cover the same cells, as do 1 and 3. At (5, 5), orientation 0 fills
    * (5,5), (6,5), (5,4) and (4,4).
    */
   private int yOffset[][] = {{0, 0, -1, -1}, {0, 1, 0, -1 }, {-1, -1, 0, 0}, {0, -1, 0, 1}};
	
   public RightDogPiece(int px, int py, Color c)
   {
    
      x = px;
      y = py;
      orientation = 0;
      color = c;
   }
	
   // is the block able to drop one row?
   public boolean canDrop(Board b)
   {
      // Undo comes first so the piece does not collide with itself. Afterwards it is still off the
      // board until update runs.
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

   // moves the piece one column to the left.
   public void moveLeft(Board b)
   {
      undo(b);  
      // The piece is left removed from the board even when the move is refused.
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
      // Moves to the next orientation mod 4. A collision rolls it back, turning 0 into 3.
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
   
   public boolean canMove(Board b)
   {
      int count = 0;
      for (int i = 0; i < numBlocks; i++)
      {
         // Walls are non-null, so this also refuses positions touching the border. Without an
         // earlier undo the piece's own cells count.
         if (b.isFilled(x+xOffset[orientation][i],y+yOffset[orientation][i]))
            count++;
      }
      if( count == 0)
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
