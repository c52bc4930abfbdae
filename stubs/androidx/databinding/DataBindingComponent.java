/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): the component type
 * passed through the generated binding classes. The app's binding adapters are all static, so it
 * declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
