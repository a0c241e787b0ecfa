/*
 * Runs each of the seven piece kinds on an empty 10 by 20 Board and reads the cells from the
 * piece's toString. Every move or turn is followed by update, as GameFrame does after a move.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;

import org.junit.Test;

public class PieceTest
{
   private static Piece[] allKinds(int x, int y)
   {
      return new Piece[] {new StickPiece(x, y, Color.CYAN), new SquarePiece(x, y, Color.YELLOW),
         new TPiece(x, y, Color.MAGENTA), new LeftLPiece(x, y, Color.ORANGE),
         new RightLPiece(x, y, Color.BLUE), new LeftDogPiece(x, y, Color.GREEN),
         new RightDogPiece(x, y, Color.RED)};
   }

   // smallest x (index 1) or y (index 2) of the piece's cells
   private static int lowest(Piece p, int index)
   {
      int low = Integer.MAX_VALUE;
      // Parses each "(x, y)" cell from the text, and index picks the x or the y group.
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\((\\d+), (\\d+)\\)").matcher(p.toString());
      while(m.find())
         low = Math.min(low, Integer.parseInt(m.group(index)));
      return low;
   }

   @Test
   public void wallsAndFloorStopEveryKindAndFourTurnsComeBack()
   {
      for(Piece p : allKinds(5, 10))
      {
         Board b = new Board(10, 20);
         p.update(b);
         String start = p.toString();
         // Four left turns at (5, 10), clear of the walls, must bring the cells back to where they
         // started.
         for(int i = 0; i < 4; i++)
         {
            p.rotateLeft(b);
            p.update(b);
         }
         assertEquals(start, p.toString());
         // Ten lefts from x 5 are more than any shape needs, so each piece must end with its
         // leftmost cell at column 1. The class name in the message says which kind failed.
         for(int i = 0; i < 10; i++)
         {
            p.moveLeft(b);
            p.update(b);
         }
         assertEquals(p.getClass().getName(), 1, lowest(p, 1));
         // Twenty drops likewise bring the lowest cell to row 1, where canDrop must be false.
         for(int i = 0; i < 20; i++)
         {
            p.drop(b);
            p.update(b);
         }
         assertEquals(p.getClass().getName(), 1, lowest(p, 2));
         assertFalse(p.canDrop(b));
      }
   }

   @Test
   public void aFlatStickOnTheFloorRowCannotTurn()
   {
      Board b = new Board(10, 20);
      StickPiece p = new StickPiece(5, 1, Color.BLUE);
      p.update(b);
      String cells = p.toString();
      // At row 1 the turn is refused, and the cells stay as they were.
      p.rotateLeft(b);
      assertEquals(cells, p.toString());
   }
}
