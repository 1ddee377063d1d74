package app.model.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.wallpaper.model.Wall;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of a search: the walls, and the meta a caller needs to ask for the next page.
 */
@Data
@NoArgsConstructor
public class WallSearchResult {

  @SerializedName("data")
  @Expose
  public List<Wall> data = null;
  @SerializedName("meta")
  @Expose
  public Meta meta;

  @Data
  @NoArgsConstructor
  public static class Meta {

    @SerializedName("last_page")
    @Expose
    public Integer lastPage;
    /**
     * Sent back for random sorting: passing it to searchSorted keeps the same order across pages.
     */
    @SerializedName("seed")
    @Expose
    public String seed;
  }
}
