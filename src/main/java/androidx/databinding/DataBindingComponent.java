package androidx.databinding;

/**
 * Made per app by the data-binding compiler, which does not run here; ViewDataBinding's
 * constructors name it. The app's layouts use no binding-adapter instances, so it is empty.
 */
public interface DataBindingComponent {
}
