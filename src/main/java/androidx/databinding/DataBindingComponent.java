package androidx.databinding;

/**
 * The component interface that the data binding compiler generates in every app. This app has no
 * binding adapters that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
