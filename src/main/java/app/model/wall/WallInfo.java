/*
 * Holds one wallpaper record as Gson fills it from JSON, each public field bound to the snake_case
 * key named in its @SerializedName annotation. The fields are plain public slots with no checks or
 * defaults, so any key missing from the JSON leaves its field null. equals, hashCode and toString
 * all walk the same twenty fields in the same declaration order, which keeps equal records at
 * equal hash codes. A field added to the class must be added to all three, or two records that
 * differ only in that field will still compare equal and hash alike.
 */
package app.model.wall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so the default one is used and every field, including the two
 * lists, starts out null until Gson or a caller assigns it.
 */
public class WallInfo {

  /**
   * Kept as a String exactly as the JSON sends it; equals and hashCode both start with this field
   * but treat it no differently from the rest.
   */
  @SerializedName("id")
  @Expose
  public String id;
  @SerializedName("url")
  @Expose
  public String url;
  @SerializedName("short_url")
  @Expose
  public String shortUrl;
  /**
   * Nested object mapped to WallUploader; equals and hashCode defer to that type's own methods, so
   * two records match here only as far as WallUploader.equals allows.
   */
  @SerializedName("uploader")
  @Expose
  public WallUploader uploader;
  /**
   * Boxed Integer so an absent key stays null; unboxing it into an int without a null check throws
   * NullPointerException.
   */
  @SerializedName("views")
  @Expose
  public Integer views;
  @SerializedName("favorites")
  @Expose
  public Integer favorites;
  @SerializedName("source")
  @Expose
  public String source;
  /**
   * Compared in equals as an exact, case-sensitive string, so differently cased values make two
   * records unequal.
   */
  @SerializedName("purity")
  @Expose
  public String purity;
  @SerializedName("category")
  @Expose
  public String category;
  /**
   * Stored apart from resolution and ratio; nothing in this class checks that these values agree
   * with one another.
   */
  @SerializedName("dimension_x")
  @Expose
  public Integer dimensionX;
  @SerializedName("dimension_y")
  @Expose
  public Integer dimensionY;
  @SerializedName("resolution")
  @Expose
  public String resolution;
  @SerializedName("ratio")
  @Expose
  public String ratio;
  /**
   * Holds only values within the int range, since the field is an Integer.
   */
  @SerializedName("file_size")
  @Expose
  public Integer fileSize;
  @SerializedName("file_type")
  @Expose
  public String fileType;
  /**
   * Kept as the raw string from the JSON; no date parsing happens in this class.
   */
  @SerializedName("created_at")
  @Expose
  public String createdAt;
  /**
   * Explicitly null rather than an empty list, so a record whose JSON lacks this key has no list
   * at all and callers must check for null before iterating.
   */
  @SerializedName("colors")
  @Expose
  public List<String> colors = null;
  @SerializedName("path")
  @Expose
  public String path;
  /**
   * Nested object compared and hashed through WallThumbs' own equals and hashCode.
   */
  @SerializedName("thumbs")
  @Expose
  public WallThumbs thumbs;
  /**
   * List equality is order-sensitive: the same tags arriving in another order make two records
   * unequal and usually give a different hash code.
   */
  @SerializedName("tags")
  @Expose
  public List<WallTag> tags = null;

  /**
   * Returns true only when every field matches, testing each pair as null-equals-null or else
   * through the field's own equals, and returns false at the first mismatch in declaration order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof WallInfo)) {
      return false;
    } else {
      WallInfo other = (WallInfo)o;
      if (other == null) {
        throw null;
      } else {
        // Each labeled block breaks out when the pair matches and falls through to return false
        // otherwise; the unlabeled blocks below test the inverted condition, and both shapes give
        // the same result.
        label173: {
          Object this$id = this.id;
          Object other$id = other.id;
          if (this$id == null) {
            if (other$id == null) {
              break label173;
            }
          } else if (this$id.equals(other$id)) {
            break label173;
          }

          return false;
        }

        Object this$url = this.url;
        Object other$url = other.url;
        if (this$url == null) {
          if (other$url != null) {
            return false;
          }
        } else if (!this$url.equals(other$url)) {
          return false;
        }

        label159: {
          Object this$shortUrl = this.shortUrl;
          Object other$shortUrl = other.shortUrl;
          if (this$shortUrl == null) {
            if (other$shortUrl == null) {
              break label159;
            }
          } else if (this$shortUrl.equals(other$shortUrl)) {
            break label159;
          }

          return false;
        }

        label152: {
          Object this$uploader = this.uploader;
          Object other$uploader = other.uploader;
          if (this$uploader == null) {
            if (other$uploader == null) {
              break label152;
            }
          } else if (this$uploader.equals(other$uploader)) {
            break label152;
          }

          return false;
        }

        Object this$views = this.views;
        Object other$views = other.views;
        if (this$views == null) {
          if (other$views != null) {
            return false;
          }
        } else if (!this$views.equals(other$views)) {
          return false;
        }

        Object this$favorites = this.favorites;
        Object other$favorites = other.favorites;
        if (this$favorites == null) {
          if (other$favorites != null) {
            return false;
          }
        } else if (!this$favorites.equals(other$favorites)) {
          return false;
        }

        label131: {
          Object this$source = this.source;
          Object other$source = other.source;
          if (this$source == null) {
            if (other$source == null) {
              break label131;
            }
          } else if (this$source.equals(other$source)) {
            break label131;
          }

          return false;
        }

        Object this$purity = this.purity;
        Object other$purity = other.purity;
        if (this$purity == null) {
          if (other$purity != null) {
            return false;
          }
        } else if (!this$purity.equals(other$purity)) {
          return false;
        }

        label117: {
          Object this$category = this.category;
          Object other$category = other.category;
          if (this$category == null) {
            if (other$category == null) {
              break label117;
            }
          } else if (this$category.equals(other$category)) {
            break label117;
          }

          return false;
        }

        label110: {
          Object this$dimensionX = this.dimensionX;
          Object other$dimensionX = other.dimensionX;
          if (this$dimensionX == null) {
            if (other$dimensionX == null) {
              break label110;
            }
          } else if (this$dimensionX.equals(other$dimensionX)) {
            break label110;
          }

          return false;
        }

        label103: {
          Object this$dimensionY = this.dimensionY;
          Object other$dimensionY = other.dimensionY;
          if (this$dimensionY == null) {
            if (other$dimensionY == null) {
              break label103;
            }
          } else if (this$dimensionY.equals(other$dimensionY)) {
            break label103;
          }

          return false;
        }

        Object this$resolution = this.resolution;
        Object other$resolution = other.resolution;
        if (this$resolution == null) {
          if (other$resolution != null) {
            return false;
          }
        } else if (!this$resolution.equals(other$resolution)) {
          return false;
        }

        label89: {
          Object this$ratio = this.ratio;
          Object other$ratio = other.ratio;
          if (this$ratio == null) {
            if (other$ratio == null) {
              break label89;
            }
          } else if (this$ratio.equals(other$ratio)) {
            break label89;
          }

          return false;
        }

        Object this$fileSize = this.fileSize;
        Object other$fileSize = other.fileSize;
        if (this$fileSize == null) {
          if (other$fileSize != null) {
            return false;
          }
        } else if (!this$fileSize.equals(other$fileSize)) {
          return false;
        }

        Object this$fileType = this.fileType;
        Object other$fileType = other.fileType;
        if (this$fileType == null) {
          if (other$fileType != null) {
            return false;
          }
        } else if (!this$fileType.equals(other$fileType)) {
          return false;
        }

        label68: {
          Object this$createdAt = this.createdAt;
          Object other$createdAt = other.createdAt;
          if (this$createdAt == null) {
            if (other$createdAt == null) {
              break label68;
            }
          } else if (this$createdAt.equals(other$createdAt)) {
            break label68;
          }

          return false;
        }

        // Lists compare through List.equals, element by element in order, so equal sizes alone are
        // not enough.
        label61: {
          Object this$colors = this.colors;
          Object other$colors = other.colors;
          if (this$colors == null) {
            if (other$colors == null) {
              break label61;
            }
          } else if (this$colors.equals(other$colors)) {
            break label61;
          }

          return false;
        }

        label54: {
          Object this$path = this.path;
          Object other$path = other.path;
          if (this$path == null) {
            if (other$path == null) {
              break label54;
            }
          } else if (this$path.equals(other$path)) {
            break label54;
          }

          return false;
        }

        Object this$thumbs = this.thumbs;
        Object other$thumbs = other.thumbs;
        if (this$thumbs == null) {
          if (other$thumbs != null) {
            return false;
          }
        } else if (!this$thumbs.equals(other$thumbs)) {
          return false;
        }

        Object this$tags = this.tags;
        Object other$tags = other.tags;
        if (this$tags == null) {
          if (other$tags != null) {
            return false;
          }
        } else if (!this$tags.equals(other$tags)) {
          return false;
        }

        return true;
      }
    }
  }

  /**
   * Folds every field into one int by multiplying the running value by 59 and adding the field's
   * hash, or 43 for a null field; int arithmetic wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    // Example: with id null the first step gives 1 * 59 + 43 = 102, and every later field
    // multiplies that running value by 59 again before adding its own part.
    int result = 1;
    Object $id = this.id;
    result = result * 59 + ($id == null ? 43 : $id.hashCode());
    Object $url = this.url;
    result = result * 59 + ($url == null ? 43 : $url.hashCode());
    Object $shortUrl = this.shortUrl;
    result = result * 59 + ($shortUrl == null ? 43 : $shortUrl.hashCode());
    Object $uploader = this.uploader;
    result = result * 59 + ($uploader == null ? 43 : $uploader.hashCode());
    Object $views = this.views;
    result = result * 59 + ($views == null ? 43 : $views.hashCode());
    Object $favorites = this.favorites;
    result = result * 59 + ($favorites == null ? 43 : $favorites.hashCode());
    Object $source = this.source;
    result = result * 59 + ($source == null ? 43 : $source.hashCode());
    Object $purity = this.purity;
    result = result * 59 + ($purity == null ? 43 : $purity.hashCode());
    Object $category = this.category;
    result = result * 59 + ($category == null ? 43 : $category.hashCode());
    Object $dimensionX = this.dimensionX;
    result = result * 59 + ($dimensionX == null ? 43 : $dimensionX.hashCode());
    Object $dimensionY = this.dimensionY;
    result = result * 59 + ($dimensionY == null ? 43 : $dimensionY.hashCode());
    Object $resolution = this.resolution;
    result = result * 59 + ($resolution == null ? 43 : $resolution.hashCode());
    Object $ratio = this.ratio;
    result = result * 59 + ($ratio == null ? 43 : $ratio.hashCode());
    Object $fileSize = this.fileSize;
    result = result * 59 + ($fileSize == null ? 43 : $fileSize.hashCode());
    Object $fileType = this.fileType;
    result = result * 59 + ($fileType == null ? 43 : $fileType.hashCode());
    Object $createdAt = this.createdAt;
    result = result * 59 + ($createdAt == null ? 43 : $createdAt.hashCode());
    Object $colors = this.colors;
    result = result * 59 + ($colors == null ? 43 : $colors.hashCode());
    Object $path = this.path;
    result = result * 59 + ($path == null ? 43 : $path.hashCode());
    Object $thumbs = this.thumbs;
    result = result * 59 + ($thumbs == null ? 43 : $thumbs.hashCode());
    Object $tags = this.tags;
    result = result * 59 + ($tags == null ? 43 : $tags.hashCode());
    return result;
  }

  /**
   * Lists every field as name=value in declaration order; nested objects and lists print through
   * their own toString, and null fields print as the text null.
   */
  @Override
  public String toString() {
    return "WallInfo(id=" + this.id + ", url=" + this.url + ", shortUrl=" + this.shortUrl + ", uploader=" + this.uploader + ", views=" + this.views + ", favorites=" + this.favorites + ", source=" + this.source + ", purity=" + this.purity + ", category=" + this.category + ", dimensionX=" + this.dimensionX + ", dimensionY=" + this.dimensionY + ", resolution=" + this.resolution + ", ratio=" + this.ratio + ", fileSize=" + this.fileSize + ", fileType=" + this.fileType + ", createdAt=" + this.createdAt + ", colors=" + this.colors + ", path=" + this.path + ", thumbs=" + this.thumbs + ", tags=" + this.tags + ")";
  }
}
