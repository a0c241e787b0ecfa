import java.awt.Color;

public class StickPiece implements Piece{
    private int x;
    private int y;
    private int orientation;
    private Color color;
    private int maxRotation = 4;
    private int numBlocks = 4;
    // offsets of the four blocks for each of the four orientations
    private int[][] xOffset = {{0, -1, 1, 2}, {0, 0, 0, 0}, {1, 2, 0, -1}, {0, 0, 0, 0}};
    /**
     * Orientation 0 lies flat on row y over x-1..x+2; orientation 1 stands in column x over
     * y-2..y+1.
     */
    private int[][] yOffset = {{0, 0, 0, 0}, {-1, -2, 0, 1}, {0, 0, 0, 0}, {0, 1, -1, -2}};


    public StickPiece(int x, int y, Color color) {
        /**
        @params x, y: coords
        @params color: paint color for stickpiece
         */
        this.x = x;
        this.y = y;
        this.orientation = 0;
        this.color = color;
    }

    /**
     * Tests whether the piece fits one row lower (y - 1) and restores y. The piece's cells stay
     * cleared afterwards, so update must redraw them.
     */
    public boolean canDrop(Board board) {
        // Clearing first keeps the piece's own cells from counting as filled.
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
            // canDrop has already cleared the old cells, so only y changes here.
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
        // Orientation cycles 0..3, so 3 is followed by 0.
        this.orientation = (this.orientation + 1) % maxRotation;
        if (!canMove(board)){
            // A blocked rotation steps back, wrapping 0 to 3.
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

    /**
     * True only when none of the four target cells is filled. An upright stick reaches two rows
     * under its anchor, so a cell under the floor row 0 counts as filled.
     */
    public boolean canMove(Board board){
        int count = 0;
        for (int i = 0; i < numBlocks; i++) {
            if (y + yOffset[orientation][i] < 0 || board.isFilled(x + xOffset[orientation][i], y + yOffset[orientation][i])) {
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
