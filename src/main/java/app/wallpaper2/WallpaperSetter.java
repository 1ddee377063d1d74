/*
 * Decodes an image file and sets it as the home screen wallpaper, the lock screen wallpaper or
 * both, as chosen by the event type. When the glimpse preference is on, it first runs a focus
 * model over a 176 by 176 copy and turns the model's grid output into a heat map by softmax. It
 * then picks the strongest connected region above a threshold and crops the full image to the
 * screen around that region's center. context and type must be set, as the constructor does,
 * before setWallpaper is called.
 */
package app.wallpaper2;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import app.wallpaper.event.Event.EventType;
import common.util.Utils;
import focus.crop.FocusModel;
import focus.crop.FocusRegion;
import focus.crop.FocusRunner;

/**
 * This class is responsible for setting Wallpaper. You can set either the home screen wallpaper,
 * the lock screen wallpaper or both.
 */
public class WallpaperSetter {

  /**
   * Used for the preference lookup and to obtain the WallpaperManager.
   */
  public Context context;
  /**
   * Chooses which screens receive the bitmap on API level 24 and above; below that it is not read.
   */
  public EventType type;
  public File file;


  /**
   * Returns true if the wallpaper could be set for the screen(s) chosen by |type|. When the
   * glimpse preference is on, the bitmap is first cropped to the screen around the focus area
   * found by the model.
   */
  public boolean setWallpaper(File fileName) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Asks for four 8-bit channels per pixel in the decoded bitmap.
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = BitmapFactory.decodeFile(fileName.getAbsolutePath(), options);
    // A file that cannot be decoded returns false here, before any wallpaper is changed.
    if (bitmap == null) {
      return false;
    }
    WallpaperManager manager = WallpaperManager.getInstance(this.context);
    // Sizes come from the system display metrics; the cropped bitmap is built at exactly this
    // width and height.
    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    boolean makeGlimpse = Utils.getBooleanPreference(this.context, "PREFERENCE_GLIMPSE_WALLPAPER");
    if (makeGlimpse)  {
      // Downscale to the model input and pack the red, green and blue planes as floats.
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 176, 176, false);
      int pixelCount = scaledBitmap.getHeight() * scaledBitmap.getWidth();
      int[] pixels = new int[pixelCount];
      scaledBitmap.getPixels(pixels, 0, scaledBitmap.getWidth(), 0, 0, scaledBitmap.getWidth(),
          scaledBitmap.getHeight());
      // The model grid is one eighth of the input on each side: 176 / 8 = 22, so output holds 22
      // by 22 scores.
      int outputRows = scaledBitmap.getHeight() / 8;
      int outputColumns = scaledBitmap.getWidth() / 8;
      float[][][][] output = new float[1][1][outputRows][outputColumns];
      // Capacity is 176 * 176 pixels * 3 planes * 4 bytes per float = 371712, which the three
      // loops below fill exactly.
      ByteBuffer input = ByteBuffer.allocateDirect(371712);
      // Native order writes each float in the byte order of the running device.
      input.order(ByteOrder.nativeOrder());
      for (int i = 0; i < pixelCount; i++) {
        // Red plane first, then green, then blue, so the buffer holds all reds, then all greens,
        // then all blues rather than interleaved pixels, each channel scaled from 0..255 into
        // 0..1.
        input.putFloat((pixels[i] >> 16 & 0xff) / 255.0F);
      }
      for (int i = 0; i < pixelCount; i++) {
        input.putFloat((pixels[i] >> 8 & 0xff) / 255.0F);
      }
      for (int i = 0; i < pixelCount; i++) {
        input.putFloat((pixels[i] & 0xff) / 255.0F);
      }
      // output is passed in to receive the model's scores, which are read below from output[0][0].
      FocusRunner.run(FocusModel.interpreter.getValue(), input, output);

      // Softmax over the whole output with a temperature of 0.2.
      float[] flat = new float[0];
      // Flattens the 22 by 22 grid row by row into 484 values, so the softmax covers the whole
      // grid at once.
      for (float[] row : output[0][0]) {
        int length = flat.length;
        flat = Arrays.copyOf(flat, length + row.length);
        System.arraycopy(row, 0, flat, length, row.length);
      }
      ArrayList<Float> exponents = new ArrayList<>(flat.length);
      for (float value : flat) {
        // Dividing by 0.2 multiplies each score by 5 before exp, which sharpens the peaks: scores
        // 1.0 and 0.8 become e^5 and e^4, about 148 and 55. A score above about 17.7 makes the
        // float exp infinite, and the division below then yields NaN.
        exponents.add((float) Math.exp(value / 0.2F));
      }
      float sum = 0.0F;
      for (Float value : exponents) {
        sum += value;
      }
      ArrayList<Float> probabilities = new ArrayList<>(exponents.size());
      for (Float value : exponents) {
        // Each value is its exponent over the sum, so the 484 probabilities add up to 1.
        probabilities.add(value / sum);
      }
      float[] normalized = new float[probabilities.size()];
      for (int i = 0; i < probabilities.size(); i++) {
        normalized[i] = probabilities.get(i);
      }
      int rows = output[0][0].length;
      int columns = output[0][0][0].length;
      // Rebuilds the 2-D grid with index y * columns + x, the same row-major order the flattening
      // used.
      float[][] heatMap = new float[rows][columns];
      for (int y = 0; y < rows; y++) {
        for (int x = 0; x < columns; x++) {
          heatMap[y][x] = normalized[y * columns + x];
        }
      }

      // Highest value of the heat map; a NaN anywhere makes it NaN, an empty row counts as 0.
      ArrayList<Float> rowMaxima = new ArrayList<>(heatMap.length);
      for (float[] row : heatMap) {
        float rowMax = 0.0F;
        if (row.length != 0) {
          rowMax = row[0];
          for (int i = 1; i < row.length && !Float.isNaN(rowMax); i++) {
            if (Float.isNaN(row[i]) || rowMax < row[i]) {
              rowMax = row[i];
            }
          }
        }
        rowMaxima.add(rowMax);
      }
      float maxValue = 0.0F;
      if (!rowMaxima.isEmpty()) {
        maxValue = rowMaxima.get(0);
        for (int i = 1; i < rowMaxima.size() && !Float.isNaN(maxValue); i++) {
          float value = rowMaxima.get(i);
          if (Float.isNaN(value) || maxValue < value) {
            maxValue = value;
          }
        }
      }
      // Cells scoring at least a quarter of the peak qualify; a peak of 0.4 gives a cut of 0.1. A
      // NaN peak makes the threshold NaN, so every >= test fails, no region forms and the focus
      // falls back to the center.
      float threshold = maxValue * 0.25F;

      // Collect the connected regions that reach the threshold.
      int[][] visited = new int[heatMap.length][];
      for (int i = 0; i < heatMap.length; i++) {
        // Every row is sized from row 0, which fits because all heatMap rows have the same number
        // of columns.
        visited[i] = new int[heatMap[0].length];
      }
      ArrayList<FocusRegion> regions = new ArrayList<>();
      for (int y = 0; y < heatMap.length; y++) {
        for (int x = 0; x < heatMap[y].length; x++) {
          // A cell seeds a new region only while its visited entry is still 0; fill receives
          // visited so that the cells it claims are not seeded again.
          if (heatMap[y][x] >= threshold && visited[y][x] == 0) {
            FocusRegion region = new FocusRegion();
            region.fill(x, y, heatMap, visited, threshold);
            regions.add(region);
          }
        }
      }
      FocusRegion best = null;
      float bestScore = 0.0F;
      for (FocusRegion region : regions) {
        float score = region.getScore();
        // On a tie the earlier region stays best, because a later one replaces it only with a
        // strictly higher score.
        if (best == null || Float.compare(bestScore, score) < 0) {
          best = region;
          bestScore = score;
        }
      }

      Pair<Float, Float> focus;
      if (best != null) {
        int size = regions.size();
        // Merging runs only with two or three regions; with four or more, best stays as it is.
        if (2 <= size && 3 >= size) {
          // Merge nearby regions that are nearly as strong as the best one.
          for (int i = 0; i < regions.size(); i++) {
            FocusRegion other = regions.get(i);
            if (!other.equals(best)) {
              Pair<Float, Float> bestCenter = best.getCenter();
              Pair<Float, Float> otherCenter = other.getCenter();
              float dx = bestCenter.getFirst() - otherCenter.getFirst();
              // A region joins when its center lies within 3 grid cells of best's center and its
              // score exceeds three quarters of best's; for example, centers (5,5) and (7,6) are
              // sqrt(5), about 2.24, apart.
              if ((float) Math.sqrt((float) Math.pow(dx, 2)
                  + (float) Math.pow(bestCenter.getSecond() - otherCenter.getSecond(), 2)) <= 3.0F
                  && other.getScore() > best.getScore() * 0.75F) {
                // best is changed in place, so any later comparison in this loop is made against
                // the enlarged best.
                best.total += other.total;
                best.sumX += other.sumX;
                best.sumY += other.sumY;
                best.count += other.count;
              }
            }
          }
        }
        Pair<Float, Float> center = best.getCenter();
        // Dividing by the grid width and height gives fractions of the image; a center at column
        // 11 of 22 gives 0.5.
        focus = new Pair<>(center.getFirst() / heatMap[0].length, center.getSecond() / heatMap.length);
      } else {
        // No region qualified, so the image center is used.
        focus = new Pair<>(0.5F, 0.5F);
      }

      // Scale the bitmap to cover the screen and shift it so the focus is as central as possible.
      float focusX = focus.getFirst();
      float focusY = focus.getSecond();
      float scale;
      float translateX;
      float translateY;
      // Compares aspect ratios by cross-multiplying: true when the image is relatively wider than
      // the screen, so the height is matched and the width overflows.
      if (bitmap.getWidth() * screenHeight > bitmap.getHeight() * screenWidth) {
        scale = (float) screenHeight / bitmap.getHeight();
        float offset = -bitmap.getWidth() * scale * focusX;
        float width = screenWidth;
        // Puts the focus at mid-screen, then clamps so no gap shows. For a 2000x1000 image on a
        // 1080x2160 screen, scale is 2.16 and the scaled width 4320; focusX 0.5 gives 540 - 2160 =
        // -1620, which lies inside [-3240, 0], while focusX 0.1 gives +108, which is clamped to 0.
        translateX = Math.max(Math.min(width / 2.0F + offset, 0.0F), width - bitmap.getWidth() * scale);
        translateY = 0.0F;
      } else {
        scale = (float) screenWidth / bitmap.getWidth();
        float offset = -bitmap.getHeight() * scale * focusY;
        float height = screenHeight;
        // The same clamping applies along the vertical axis when the image is relatively taller
        // than the screen.
        translateY = Math.max(Math.min(height / 2.0F + offset, 0.0F), height - bitmap.getHeight() * scale);
        translateX = 0.0F;
      }
      Matrix matrix = new Matrix();
      matrix.setScale(scale, scale);
      // The scale is applied before the translation, so the offsets are in screen pixels.
      matrix.postTranslate(translateX, translateY);
      Bitmap target = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
      // The filter flag smooths the scaled pixels; the screen-sized target replaces bitmap for the
      // calls below.
      new Canvas(target).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
      bitmap = target;
    }

    try {
      // Below API level 24 there are no per-screen flags, so type is not read and the
      // single-argument setBitmap is used.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        manager.setBitmap(bitmap);
      } else {
        switch (this.type) {
          case WALLPAPER_ONLY: {
            // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed
            // up.
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            break;
          }
          case LOCK_ONLY: {
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            break;
          }
          case WALLPAPER_LOCK: {
            // The lock screen is set first, then the home screen, in two separate calls; if the
            // second throws, the first has already taken effect.
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            break;
          }
        }
      }
    } catch (Exception e) {
      // Any exception, including a null type reaching the switch, ends here with false.
      return false;
    }
    return true;
  }

  /**
   * The file field is left null here; setWallpaper takes its file as a parameter.
   */
  public WallpaperSetter(Context context, EventType type) {
    this.context = context;
    this.type = type;
  }

}
