import java.awt.Color;

/**
 * Same layout as the other pieces: an anchor (x, y) plus four offsets per orientation, with row
 * numbers growing upward.
 */
public class LeftLPiece implements Piece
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

   // orientation L0 
   //
   //   - * -
   //   - * -
   //   * * -
  
   
   private int xOffset[][] = {{0, 0, 0, -1}, {0, -1, 1, 1}, {0, 0, 0, 1}, {0, 1, -1, -1}};
   /**
    * At (5, 5), orientation 0 fills (5,5), (5,6), (5,4) and (4,4). Each next row turns the cells a
    * quarter turn counter clockwise about the anchor.
    */
   private int yOffset[][] = {{0, 1, -1, -1}, {0, 0, 0, -1}, {0, -1, 1, 1}, {0, 0, 0, 1}};
	
   public LeftLPiece(int px, int py, Color c)
   {
      x = px;
      y = py;
      orientation = 0;
      color = c;
   }
	
   // is the block able to drop one row?
   public boolean canDrop(Board b)
   {
      // Lifts the piece off so its own cells are not counted. It is not put back, so update must
      // be called afterwards.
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
            
   public void drop(Board b)
   {
      if(canDrop(b))
         y--;
   } // (x, y) moves down one row

   public void moveLeft(Board b)
   {
      undo(b);  
      // On a blocked move x is restored, but the piece stays off the board until update.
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
      // Steps through 0 to 3 and wraps. If the new footprint collides, the else branch undoes the
      // step, with 0 going back to 3.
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
         // A hit on any of the four cells, wall or block, rejects the position.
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
         b.setGrid((x+xOffset[orientation][i]),(y+yOffset[orientation][i]),color); 
           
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
