package androidx.databinding;

/**
 * The app's binding component. Every binding adapter in this app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
