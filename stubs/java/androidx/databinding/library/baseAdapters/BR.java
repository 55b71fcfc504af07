/* Stand-in for the BR class of the Android data binding adapters library (not served here). */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
