/*
 * Builds a red TPiece anchored at (5, 5) and prints its string form.
 */
import java.awt.Color;

public class PieceTester 
{
   public static void main(String[] args) 
   {
      TPiece p = new TPiece(5 ,5 ,Color.RED);
      System.out.print(p);
   }
}
