/*
 * Stand-in: androidx.databinding (not served). The component that binding adapters come from; none here.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
