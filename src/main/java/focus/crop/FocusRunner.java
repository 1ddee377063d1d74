package focus.crop;

import java.nio.ByteBuffer;

import l.b.a.c_2;

public class FocusRunner {

  /**
   * Runs the interpreter on the packed input planes; it writes the heat map grid into output.
   */
  public static void run(c_2 interpreter, ByteBuffer input, float[][][][] output) {
    interpreter.a(input, output);
  }
}
