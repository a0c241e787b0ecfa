import java.awt.Color;

public interface Piece 
{
   public void drop(Board b); // (x, y) moves down one row
   public void moveLeft(Board b); // moves (x, y) to the left 
   public void moveRight(Board b); // moves (x, y) to the right
   public void rotateLeft(Board b); // rotates with respect to (x, y)
   public void undo(Board b); // removes the piece from the board
   public boolean canMove(Board b);
   /**
    * Every shown implementation lifts the piece off the board here, so update must follow.
    */
   public boolean canDrop(Board b);
   public void setColor(Color color);
   public void update(Board b);
   public String toString();
}
