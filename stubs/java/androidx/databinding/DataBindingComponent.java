/* Stand-in for the data binding compiler's generated DataBindingComponent: the app declares no
 * instance binding adapters, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
