/*
 * Gson model of who uploaded a wall, read from the uploader object of a detail reply.
 */
package app.model.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class WallUploader {

  @SerializedName("username")
  @Expose
  public String username;
  @SerializedName("group")
  @Expose
  public String group;
}
