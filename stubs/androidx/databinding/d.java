// Stand-in for the data-binding runtime, which no registry here serves: the binding component
// type, under the short name the generated bindings use.
package androidx.databinding;

public interface d {
}
