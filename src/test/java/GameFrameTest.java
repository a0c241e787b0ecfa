/*
 * Drives a real GameFrame: each test opens a window, calls keyPressed and actionPerformed
 * directly, and reads the piece's cells from its toString to compare them with the board. The
 * bodies run inside invokeAndWait on the event thread, so the frame's own timer ticks cannot run
 * in the middle of a test. After each test every frame is disposed, and GameFrame.dispose stops
 * its timer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

// Needs a display: run under xvfb-run.
public class GameFrameTest
{
   private GameFrame frame;

   @After
   public void closeWindows() throws Exception
   {
      SwingUtilities.invokeAndWait(() ->
      {
         for(Frame f : Frame.getFrames())
            f.dispose();
      });
   }

   private GameFrame open() throws Exception
   {
      // The frame is built and shown on the event thread, and the field carries it out of the
      // lambda.
      SwingUtilities.invokeAndWait(() ->
      {
         frame = new GameFrame();
         frame.setVisible(true);
      });
      return frame;
   }

   private static void press(GameFrame f, int key)
   {
      // Calls the listener directly with a key code and no character, so the window needs no
      // focus.
      f.keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
   }

   // the piece's cells moved by (dx, dy), and checks that the board shows them
   private static String moved(GameFrame f, int dx, int dy)
   {
      String s = "";
      // Each (x, y) pair in the piece's text is one cell. The rebuilt string uses the same "(x, y)
      // \n" form, so it can be compared with a later call.
      Matcher m = Pattern.compile("\\((\\d+), (\\d+)\\)").matcher(f.piece.toString());
      while(m.find())
      {
         int x = Integer.parseInt(m.group(1));
         int y = Integer.parseInt(m.group(2));
         assertTrue(f.board.isFilled(x, y));
         s += "(" + (x + dx) + ", " + (y + dy) + ") \n";
      }
      return s;
   }

   @Test
   public void aTickDropsThePieceOneRow() throws Exception
   {
      GameFrame f = open();
      SwingUtilities.invokeAndWait(() ->
      {
         String below = moved(f, 0, -1);
         // actionPerformed does not read its event, so null is enough for one tick.
         f.actionPerformed(null);
         assertEquals(below, moved(f, 0, 0));
      });
   }

   @Test
   public void keysMoveAndTurnThePieceAndTheWallRefuses() throws Exception
   {
      GameFrame f = open();
      SwingUtilities.invokeAndWait(() ->
      {
         // The random piece is undone and a T at (5, 15) takes its place, so the test starts from
         // known cells.
         f.piece.undo(f.board);
         f.piece = new TPiece(5, 15, Color.MAGENTA);
         f.piece.update(f.board);
         press(f, KeyEvent.VK_UP);
         assertEquals("(5, 15) \n(5, 14) \n(5, 16) \n(4, 15) \n", moved(f, 0, 0));
         // Right and then down should shift every cell by (1, -1).
         String next = moved(f, 1, -1);
         press(f, KeyEvent.VK_RIGHT);
         press(f, KeyEvent.VK_DOWN);
         assertEquals(next, moved(f, 0, 0));
         // After the turn the leftmost cell is at x 4, so right and then four lefts reach column
         // 1. The fifth left, and the extra one after it, must leave the cells unchanged against
         // the wall.
         for(int i = 0; i < 5; i++)
            press(f, KeyEvent.VK_LEFT);
         String atWall = moved(f, 0, 0);
         assertTrue(atWall.contains("(1, "));
         press(f, KeyEvent.VK_LEFT);
         assertEquals(atWall, moved(f, 0, 0));
      });
   }

   @Test
   public void aFullRowClearsAndTheLabelCountsIt() throws Exception
   {
      GameFrame f = open();
      SwingUtilities.invokeAndWait(() ->
      {
         f.piece.undo(f.board);
         // With the piece gone, row 1 is full. Ticks run until the piece lands and that tick's
         // cleanUp clears the row, with at most 25 so the loop cannot run forever.
         BoardTest.fill(f.board, 1, 1, 10);
         for(int i = 0; i < 25 && f.board.numLinesCleared() == 0; i++)
            f.actionPerformed(null);
         assertEquals("Lines cleared: 1", f.label.getText());
         // After the clear, getWidth(1) must be under 10, so the full row is no longer there.
         assertTrue(f.board.getWidth(1) < 10);
      });
   }

   @Test
   public void theGameEndsWhenANewPieceHasNoRoom() throws Exception
   {
      GameFrame f = open();
      SwingUtilities.invokeAndWait(() ->
      {
         f.piece.undo(f.board);
         // Column 1 is left open, so no row is full and nothing clears. Within three ticks the
         // game must be over.
         for(int i = 1; i <= 18; i++)
            BoardTest.fill(f.board, i, 2, 10);
         for(int i = 0; i < 3 && f.timer.isRunning(); i++)
            f.actionPerformed(null);
         assertFalse(f.timer.isRunning());
         assertTrue(f.label.getText().startsWith("Game over"));
         String cells = f.piece.toString();
         // Once the timer has stopped, keyPressed returns at once, so the left key changes
         // nothing.
         press(f, KeyEvent.VK_LEFT);
         assertEquals(cells, f.piece.toString());
      });
   }

   @Test
   public void theAppletButtonOpensAGameWindow() throws Exception
   {
      SwingUtilities.invokeAndWait(() ->
      {
         // Clicking the applet's launchButton must leave a showing GameFrame among the open
         // frames.
         MandelApplet applet = new MandelApplet();
         applet.init();
         applet.launchButton.doClick();
         boolean shown = false;
         for(Frame f : Frame.getFrames())
            shown |= f instanceof GameFrame && f.isShowing();
         assertTrue(shown);
      });
   }
}
