/*
 * Checks Board by setting cells with setGrid and reading them back with isFilled. cleanUp must
 * count each full row once and let the rows above it fall, and draw must print the walled grid
 * with the top row first. Row 1 is the lowest play row, and columns 1 to 10 are the play columns
 * of a 10 wide board.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class BoardTest
{
   /**
    * Fills one row in red from fromColumn to toColumn, both ends included; GameFrameTest uses it
    * as well.
    */
   static void fill(Board b, int row, int fromColumn, int toColumn)
   {
      for(int i = fromColumn; i <= toColumn; i++)
         b.setGrid(i, row, Color.RED);
   }

   // the play cells of a row, # filled and - empty
   private static String row(Board b, int row)
   {
      String s = "";
      for(int i = 1; i <= 10; i++)
         s += b.isFilled(i, row) ? "#" : "-";
      return s;
   }

   @Test
   public void cleanUpCountsEachFullRowOnceAndDropsTheRowAbove()
   {
      Board b = new Board(10, 20);
      fill(b, 1, 1, 10);
      fill(b, 2, 1, 10);
      // With two full rows and nothing above them, both rows count and both end empty.
      b.cleanUp();
      assertEquals(2, b.numLinesCleared());
      assertEquals("----------", row(b, 1));
      assertEquals("----------", row(b, 2));

      b = new Board(10, 20);
      fill(b, 1, 1, 10);
      fill(b, 2, 1, 10);
      fill(b, 3, 1, 3);
      // Once rows 1 and 2 go, the three cells in row 3 fall two rows to row 1.
      b.cleanUp();
      assertEquals(2, b.numLinesCleared());
      assertEquals("###-------", row(b, 1));
      assertEquals("----------", row(b, 2));
      assertEquals("----------", row(b, 3));

      b = new Board(10, 20);
      fill(b, 1, 1, 10);
      fill(b, 2, 4, 6);
      b.cleanUp();
      assertEquals(1, b.numLinesCleared());
      assertEquals("---###----", row(b, 1));
      assertEquals("----------", row(b, 2));
   }

   @Test
   public void cleanUpClearsTheTwoTopRows()
   {
      // The two full rows are the topmost play rows, so nothing lies above them to fall, and the
      // 18 half rows below must stay where they are.
      Board b = new Board(10, 20);
      for(int i = 1; i <= 18; i++)
         fill(b, i, 1, 5);
      fill(b, 19, 1, 10);
      fill(b, 20, 1, 10);
      b.cleanUp();
      assertEquals(2, b.numLinesCleared());
      for(int i = 1; i <= 18; i++)
         assertEquals("#####-----", row(b, i));
      assertEquals("----------", row(b, 19));
      assertEquals("----------", row(b, 20));
   }

   @Test
   public void drawPrintsTheTopWallRowFirst()
   {
      Board b = new Board(2, 2);
      b.setGrid(1, 1, Color.RED);
      PrintStream out = System.out;
      ByteArrayOutputStream text = new ByteArrayOutputStream();
      // Output goes into a buffer, and the finally restores the real stream even if draw throws.
      System.setOut(new PrintStream(text, true));
      try
      {
         b.draw();
      }
      finally
      {
         System.setOut(out);
      }
      // Each line is a row number, a tab, then the row with * for walls and filled cells and - for
      // empty ones, so (1, 1) shows in row 1. Line ends become \n so the text matches on any
      // platform.
      assertEquals("3\t****\n2\t*--*\n1\t**-*\n0\t****\n", text.toString().replace(System.lineSeparator(), "\n"));
   }
}
