/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by Maven Central): the one interface that
 * the view bindings inside the library AARs (balloon's) implement, and that ViewDataBinding implements.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout: its outermost view. */
public interface ViewBinding {
    View getRoot();
}
