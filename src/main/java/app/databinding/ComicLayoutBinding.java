/*
 * Gives typed access to the dialog view and the text-selection view of the comic layout. It
 * creates them by inflating that layout or by wrapping a view that already exists. The short
 * inflate and bind overloads go through the deprecated ones, which take a component, and pass
 * DataBindingUtil's default component. Every path names the same layout resource, so each binding
 * from here wraps that layout's views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.comic.ComicDialog;
import com.dorsara.cn.widget.comic.ComicTextSelectView;

public abstract class ComicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ComicDialog dialogView;

    @NonNull
    public final ComicTextSelectView selectView;

    /**
     * Both view references are final, so they stay fixed for the binding's lifetime. The caller
     * supplies them after they have been found in the layout.
     */
    public ComicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComicDialog dialogView, ComicTextSelectView selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
        this.selectView = selectView;
    }

    @NonNull
    public static ComicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Neither a parent nor attaching is used here, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ComicLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_m6, null, false, bindingComponent);
    }

    @NonNull
    public static ComicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // All three-flag inflates end here, with root and attachToRoot passed on unchanged to the
        // base inflater.
        return (ComicLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_m6, root, attachToRoot, bindingComponent);
    }

    public static ComicLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This bind is the base ViewDataBinding method that takes the component first, not a
        // recursive call to this method.
        return (ComicLayoutBinding)bind(bindingComponent, view, AppResources.layout.layout_comic_m6);
    }
}
