/*
 * A T-shaped piece on a Board, held as an anchor cell, an orientation index into the offset
 * tables, and a color; its four cells are the anchor plus that orientation's offsets. Each move
 * clears the piece's own cells with undo, changes the anchor or orientation, tests the new cells
 * with canMove, and reverts the change if any is filled. Moves never repaint, so update must be
 * called afterwards to write the cells back.
 */
import java.awt.Color;

public class TPiece implements Piece{
    private int x;
    private int y;
    // current orientation
    private int orientation;
    private Color color;
    private int maxRotation = 4;
    private int numBlocks = 4;
    // offsets of the four blocks of the "T" for each of the four orientations
    private int[][] xOffset = {{0, -1, 1, 0}, {0, 0, 0, -1}, {0, 1, -1, 0}, {0, 0, 0, 1}};
    /**
     * Since drop lowers y, an offset of 1 is the row above: orientation 0 fills (-1,0), (0,0),
     * (1,0) and (0,1) around the anchor.
     */
    private int[][] yOffset = {{0, 0, 0, 1}, {0, -1, 1, 0}, {0, 0, 0, -1}, {0, 1, -1, 0}};



    public TPiece(int x, int y, Color color) {
        /**
         @params x, y: coords
         @params color: paint color for tpiece
         */
        this.x = x;
        this.y = y;
        this.orientation = 0;
        this.color = color;
    }

    public boolean canDrop(Board board) {
        // The cells stay cleared even though y is restored before returning, whatever the result.
        undo(board);
        this.y--;

        if (!canMove(board)){
            this.y++;
            return false;
        }
        this.y++;
        return true;
    }

    public void drop(Board board) {
        if (this.canDrop(board)){
            this.y--;
        }
    }

    public void moveLeft(Board board) {
        undo(board);
        this.x--;
        if (!canMove(board)) {
            this.x++;
        }
    }

    public void moveRight(Board board) {
        undo(board);
        this.x++;
        if (!canMove(board)) {
            this.x--;
        }
    }

    public void rotateLeft(Board board) {
        undo(board);
        // Orientation steps 0→1→2→3→0; a blocked rotation steps back, so a failed turn from 3 to 0
        // returns to 3.
        this.orientation = (this.orientation + 1) % maxRotation;
        if (!canMove(board)){
            if (this.orientation == 0) {this.orientation = maxRotation - 1;}
            else{this.orientation--;}
        }

    }

    /**
     clears the cells of this piece from the board
     */
    public void undo(Board board) {
        for (int i = 0; i < numBlocks; i++) {
            board.reset(x + xOffset[orientation][i], y + yOffset[orientation][i]);
        }
    }

    public boolean canMove(Board board){
        int count = 0;
        for (int i = 0; i < numBlocks; i++) {
            // The piece fits only if no block lands on a filled cell; out-of-grid handling is left
            // to isFilled.
            if (board.isFilled(x + xOffset[orientation][i], y + yOffset[orientation][i])) {
                count ++;
            }
        }
        if (count == 0) {
            return true;
        }
        return false;

    }

    public void setColor(Color color){
        this.color = color;
    }

    public void update(Board board) {
        for (int i = 0; i < numBlocks; i++) {
            // Writes the current position back after undo cleared it during a move.
            board.setGrid(x + xOffset[orientation][i], y + yOffset[orientation][i], color);}
    }


    public String toString(){
        String str = "";
        for (int i = 0; i < numBlocks; i++) {
            str += "(" + (x + xOffset[orientation][i]) + ", " + (y + yOffset[orientation][i]) + ") \n";
        }
        return str;
    }




}
