/*
 * Inflates or attaches to the author-name layout and exposes its single text view as a typed
 * field. Each inflate and bind overload ends in one of three calls that hand that layout resource
 * to the base ViewDataBinding, and DataBindingUtil's default component is filled in when the
 * caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class AuthorNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorName;

    /**
     * Keeps the text view that the base mapping step found; the component and the count of
     * observed fields go straight to the superclass.
     */
    public AuthorNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
    }

    @NonNull
    public static AuthorNameBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns null when no default component has been
        // set, so null can reach the base class here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthorNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view of the returned binding has no
        // parent until the caller adds it to a hierarchy.
        return (AuthorNameBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_author_name, null, false, bindingComponent);
    }

    @NonNull
    public static AuthorNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthorNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AuthorNameBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_author_name, root, attachToRoot, bindingComponent);
    }

    public static AuthorNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthorNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the base lookup yields a binding of another type.
        return (AuthorNameBinding)bind(bindingComponent, view, AppResources.layout.layout_author_name);
    }
}
