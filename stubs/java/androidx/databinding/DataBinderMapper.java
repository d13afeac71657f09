/*
 * Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no
 * reachable registry serves. Only the members this project calls are here.
 */
package androidx.databinding;

import android.view.View;

/**
 * Turns an inflated layout into its binding. Each app module provides one, named
 * {@code <package of its resources>.DataBinderMapperImpl} with a public no-argument constructor;
 * {@link DataBindingUtil} finds it from the package of the layout it binds.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding of layout {@code layoutId} whose root view is {@code view}, or null when the
     * module has no binding for that layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
