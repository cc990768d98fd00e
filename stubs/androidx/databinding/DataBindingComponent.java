// Stand-in for the data-binding runtime, which no registry here serves: the binding component
// type the generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
