/*
 * Gson model of a wall's thumbnail URLs in three sizes; MainActivity shows the small one in each
 * list row.
 */
package app.model.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WallThumbs {

  @SerializedName("large")
  @Expose
  public String large;
  @SerializedName("original")
  @Expose
  public String original;
  @SerializedName("small")
  @Expose
  public String small;
}
