package androidx.databinding.a;

/**
 * Holds one fixed id value, assigned once when the class loads.
 */
public final class a_2 {
  public static final int dataBinding;

  static {
    dataBinding = 0x7f08006c;
  }
}
