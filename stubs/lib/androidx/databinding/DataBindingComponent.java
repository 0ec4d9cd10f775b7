// Small stand-in for the androidx data-binding runtime, written from the app's calls.
package androidx.databinding;

public interface DataBindingComponent {
}
