/*
 * Binds the layout_comic_mutipla_media layout, whose only exposed view is a ComicDialog. The
 * static helpers either inflate that layout or attach to an existing tree from it. Any overload
 * missing a component uses the default one, and every path ends in a library call keyed by the
 * layout id.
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

public abstract class LayoutComicMutiplaMediaBinding extends ViewDataBinding {

    @NonNull
    public final ComicDialog comicDialog;

    /**
     * Calls the superclass first, which records the root and sizes its observer slots from
     * _localFieldCount, and then keeps the dialog view for the binding's lifetime.
     */
    public LayoutComicMutiplaMediaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ComicDialog comicDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comicDialog = comicDialog;
    }

    @NonNull
    public static LayoutComicMutiplaMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the views get no parent and are not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutComicMutiplaMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root lets its layout params apply to the inflated root, even without
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutComicMutiplaMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a parent ends here, with the layout id fixed to
        // layout_comic_mutipla_media.
        return (LayoutComicMutiplaMediaBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_mutipla_media, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutComicMutiplaMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutComicMutiplaMediaBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_mutipla_media, null, false, component);
    }

    public static LayoutComicMutiplaMediaBinding bind(@NonNull View view) {
        // The view must come from layout_comic_mutipla_media, since binding resolves by that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComicMutiplaMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the existing views under the given component rather than inflating new ones.
        return (LayoutComicMutiplaMediaBinding)bind(component, view, AppResources.layout.layout_comic_mutipla_media);
    }
}
