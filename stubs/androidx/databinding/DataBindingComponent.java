// Stands in for databinding's DataBindingComponent.
package androidx.databinding;

public interface DataBindingComponent {
}
