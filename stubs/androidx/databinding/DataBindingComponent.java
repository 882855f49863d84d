// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app
// (no library ships it). The generated bindings here use no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
