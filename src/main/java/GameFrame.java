import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The game's window: a 10 by 20 Board drawn with its walls, a falling piece that the timer drops
 * and the arrow keys move, and a label with the lines cleared. It listens to its own timer and
 * keys.
 */
public class GameFrame extends JFrame implements ActionListener, KeyListener
{
   private static final int CELL = 20; // pixels a side of one cell
   // one colour for each kind of piece, in the order newPiece makes them
   private static final Color[] COLORS = {Color.CYAN, Color.YELLOW, Color.MAGENTA, Color.ORANGE,
      Color.BLUE, Color.GREEN, Color.RED};

   private int boardWidth = 10;
   private int boardHeight = 20;
   Board board = new Board(boardWidth, boardHeight);
   Piece piece;
   Timer timer = new Timer(500, this);
   JLabel label = new JLabel();
   private Random random = new Random();

   public GameFrame()
   {
      super("Falling Blocks");
      JPanel boardPanel = new JPanel()
      {
         protected void paintComponent(Graphics g)
         {
            super.paintComponent(g);
            drawBoard(g);
         }
      };
      boardPanel.setBackground(Color.LIGHT_GRAY); // the colour of empty cells
      boardPanel.setPreferredSize(new Dimension((boardWidth+2)*CELL, (boardHeight+2)*CELL));
      getContentPane().add(boardPanel, BorderLayout.CENTER);
      getContentPane().add(label, BorderLayout.SOUTH);
      addKeyListener(this);
      // The applet's sandbox refuses EXIT_ON_CLOSE.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      pack();
      newPiece();
      timer.start();
   }

   // draws every row and column with the walls, as Board.draw prints them, row 0 lowest
   private void drawBoard(Graphics g)
   {
      for(int i = 0; i < boardHeight+2; i++)
      {
         for(int j = 0; j < boardWidth+2; j++)
         {
            if(board.isFilled(j,i))
            {
               g.setColor(board.getColor(j,i));
               g.fillRect(j*CELL, (boardHeight+1-i)*CELL, CELL, CELL);
            }
         }
      }
   }

   // makes a random piece at (5, 19), the top; the game is over when it has no room
   private void newPiece()
   {
      int kind = random.nextInt(COLORS.length);
      int x = boardWidth/2;
      int y = boardHeight-1;
      switch(kind)
      {
         case 0: piece = new StickPiece(x, y, COLORS[kind]); break;
         case 1: piece = new SquarePiece(x, y, COLORS[kind]); break;
         case 2: piece = new TPiece(x, y, COLORS[kind]); break;
         case 3: piece = new LeftLPiece(x, y, COLORS[kind]); break;
         case 4: piece = new RightLPiece(x, y, COLORS[kind]); break;
         case 5: piece = new LeftDogPiece(x, y, COLORS[kind]); break;
         default: piece = new RightDogPiece(x, y, COLORS[kind]); break;
      }
      if(piece.canMove(board))
      {
         piece.update(board);
         label.setText("Lines cleared: " + board.numLinesCleared());
      }
      else
      {
         timer.stop();
         label.setText("Game over. Lines cleared: " + board.numLinesCleared());
      }
   }

   // one tick of the timer: the piece drops a row, or lands and the next one comes
   public void actionPerformed(ActionEvent e)
   {
      if(piece.canDrop(board))
      {
         piece.drop(board);
         piece.update(board);
      }
      else
      {
         piece.update(board);
         board.cleanUp();
         newPiece();
      }
      repaint();
   }

   public void keyPressed(KeyEvent e)
   {
      if(!timer.isRunning()) // the game is over
         return;
      switch(e.getKeyCode())
      {
         case KeyEvent.VK_LEFT: piece.moveLeft(board); break;
         case KeyEvent.VK_RIGHT: piece.moveRight(board); break;
         case KeyEvent.VK_UP: piece.rotateLeft(board); break;
         case KeyEvent.VK_DOWN: piece.drop(board); break;
         default: return;
      }
      piece.update(board);
      repaint();
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   // a closed window stops its game
   public void dispose()
   {
      timer.stop();
      super.dispose();
   }
}
