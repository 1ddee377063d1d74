/*
 * Gson model of one tag on a wall: its numeric id, name, category and purity, as the detail
 * reply's tags list carries them.
 */
package app.model.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WallTag {

  @SerializedName("id")
  @Expose
  public Integer id;
  @SerializedName("name")
  @Expose
  public String name;
  @SerializedName("category")
  @Expose
  public String category;
  @SerializedName("purity")
  @Expose
  public String purity;
}
