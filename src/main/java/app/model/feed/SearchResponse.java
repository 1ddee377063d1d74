package app.model.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The daily wallpaper feed.
 */
@Data
@NoArgsConstructor
public class SearchResponse {

  /**
   * Stays null, not empty, when the JSON has no images key, so callers must check it before
   * iterating.
   */
  @SerializedName("images")
  @Expose
  public List<Image> images = null;

  @Data
  @NoArgsConstructor
  public static class Image {

    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("copyright")
    @Expose
    public String copyright;
  }
}
