package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app. app.binding.BindingAdapters holds
 * only static adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
