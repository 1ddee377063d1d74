// Stand-in (stubs/): the focus model's interpreter; see the class comment.
package l.b.a;

import java.nio.ByteBuffer;

/**
 * Stand-in for the focus model's interpreter, whose library and weights can't be had here. It
 * scores each 8x8 cell of the input by its mean over the three channel planes, so the brightest
 * part of a picture draws the focus.
 */
public class c_2 {

    /**
     * input holds the red, green and blue planes of a square picture as native-order floats, one
     * plane after the other; output[0][0] is the grid of cells.
     */
    public void a(ByteBuffer input, float[][][][] output) {
        float[][] grid = output[0][0];
        int side = grid.length * 8;
        int plane = side * side;
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                float sum = 0;
                for (int p = 0; p < 3; p++) {
                    for (int y = row * 8; y < row * 8 + 8; y++) {
                        for (int x = col * 8; x < col * 8 + 8; x++) {
                            sum += input.getFloat((p * plane + y * side + x) * 4);
                        }
                    }
                }
                grid[row][col] = sum / (3 * 64);
            }
        }
    }
}
