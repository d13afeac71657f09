/*
 * Stand-in for the androidx view-binding runtime (androidx.databinding:viewbinding), which no reachable
 * registry serves. The balloon library's own layout bindings implement it; the word bubbles show through them.
 */
package androidx.viewbinding;

import android.view.View;

/** A layout's binding: the root view of the layout it was made from. */
public interface ViewBinding {
    View getRoot();
}
