/*
 * Runs PieceTester.main with standard output caught in a buffer and checks that it prints the T
 * piece's four cells around (5, 5), one per line.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PieceTesterTest
{
   @Test
   public void printsTheFourCellsOfTheTPieceOneALine()
   {
      PrintStream out = System.out;
      ByteArrayOutputStream text = new ByteArrayOutputStream();
      System.setOut(new PrintStream(text, true));
      try
      {
         PieceTester.main(new String[0]);
      }
      finally
      {
         System.setOut(out);
      }
      // Spaces before each line end, and the last line end, are removed, so only the coordinates
      // are compared.
      assertEquals("(5, 5)\n(4, 5)\n(6, 5)\n(5, 6)", text.toString().replaceAll(" *\n", "\n").trim());
   }
}
