// Stand-in for data binding's DataBindingComponent: only what this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
