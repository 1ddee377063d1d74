/*
 * Gson wrapper for one wall's detail reply, whose wall sits under the data key.
 */
package app.model.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WallDetail {

  @SerializedName("data")
  @Expose
  public WallInfo data;
}
