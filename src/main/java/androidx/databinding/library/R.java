package androidx.databinding.library;

/**
 * The data-binding library's resource ids: dataBinding is the key of the tag that holds a view's
 * binding.
 */
public final class R {
  public static final class id {
    public static final int dataBinding = 0x7f08006c;
  }
}
