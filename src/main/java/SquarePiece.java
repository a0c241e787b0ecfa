/*
 * A two-by-two piece whose anchor (x, y) is its lower-left cell; the paired offsets give the other
 * three cells. Each move erases the piece with undo, shifts the anchor, tests with canMove and
 * shifts back on collision, but none redraws, so callers call update afterward.
 */
import java.awt.Color;

public class SquarePiece implements Piece
{
   private int x; 
   private int y; 
   private Color color;
   private int numBlocks = 4;
   private int xOffset[] = {0, 0, 1, 1};
   private int yOffset[] = {0, 1, 0, 1};
    
   public SquarePiece(int px, int py, Color c)
   {
      x = px;
      y = py;
      color = c;
   }
	
   // is the block able to drop one row?
   public boolean canDrop(Board b)
   {
      // Erasing first keeps the piece's own cells from counting as collisions; the piece stays off
      // the board whichever way the test goes.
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
      x--;    
      // With x = 1 the shifted cells land in column 0, the black wall, so the test fails and x
      // goes back to 1.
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
    
   public void rotateLeft(Board b)
   {
      
   } // a square looks the same in every orientation
   
   public void undo(Board b)
   {
      for(int i = 0; i < numBlocks; i++)
      {   
         b.reset((x+xOffset[i]),(y+yOffset[i] )); 
           
      }
   }
   
    
   public boolean canMove(Board b)
   {
      // Any filled cell, wall or settled block, blocks the move.
      int count = 0;
      for (int i = 0; i < numBlocks; i++)
      {
         if (b.isFilled(x+xOffset[i],y+yOffset[i]))
           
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
         b.setGrid((x+xOffset[i]),(y+yOffset[i]), color); 
           
      }
   } 
   
   public String toString()
   {
      String s = "";
      for(int i = 0; i < numBlocks; i++)
      {   
        s += "(" + ( x+xOffset[i]) + ", " + (y+yOffset[i] ) + ") \n";
      }
      return s;
      
   }
}
