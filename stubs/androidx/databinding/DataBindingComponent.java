/*
 * Working replacement for the data-binding runtime (androidx.databinding:databinding-runtime),
 * which no registry here serves. The generated binding classes only pass a component around
 * (DataBindingUtil.getDefaultComponent() gives null); none of them asks it for an adapter.
 */
package androidx.databinding;

/**
 * Carries instance binding adapters into the generated code. The layouts here use static adapters
 * only, so the interface declares nothing.
 */
public interface DataBindingComponent {
}
