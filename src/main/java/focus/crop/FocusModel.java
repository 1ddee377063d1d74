package focus.crop;

import kotlin.Lazy;
import kotlin.LazyKt;

import l.b.a.c_2;

/**
 * Holds the focus model's interpreter, made once on first use.
 */
public class FocusModel {

  public static final Lazy<c_2> interpreter = LazyKt.lazy(c_2::new);
}
