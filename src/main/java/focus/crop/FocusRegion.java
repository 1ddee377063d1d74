package focus.crop;

import kotlin.Pair;

/**
 * A connected area of heat map cells at or above a threshold. The sums are public so that
 * nearby regions can be merged by adding them up.
 */
public class FocusRegion {

  public float total;
  public float sumX;
  public float sumY;
  public int count;

  /**
   * Adds the cell at (x, y) and, through their edges, every connected cell that reaches the
   * threshold and is still 0 in visited. Each added cell is marked 1 in visited.
   */
  public void fill(int x, int y, float[][] heatMap, int[][] visited, float threshold) {
    if (y < 0 || y >= heatMap.length || x < 0 || x >= heatMap[y].length || visited[y][x] != 0
        || !(heatMap[y][x] >= threshold)) {
      return;
    }
    visited[y][x] = 1;
    float value = heatMap[y][x];
    total += value;
    // Weighted by the cell's value, at the cell's middle.
    sumX += (x + 0.5F) * value;
    sumY += (y + 0.5F) * value;
    count++;
    fill(x + 1, y, heatMap, visited, threshold);
    fill(x - 1, y, heatMap, visited, threshold);
    fill(x, y + 1, heatMap, visited, threshold);
    fill(x, y - 1, heatMap, visited, threshold);
  }

  /**
   * The region's summed heat.
   */
  public float getScore() {
    return total;
  }

  /**
   * The weighted centre, in grid cells.
   */
  public Pair<Float, Float> getCenter() {
    return new Pair<>(sumX / total, sumY / total);
  }
}
