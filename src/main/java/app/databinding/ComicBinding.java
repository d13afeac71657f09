/*
 * Exposes the dialog view and the sentence select view of the comic layout, and supplies static
 * factories that inflate that layout or bind a view already inflated from it. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * the same layout resource. The result is cast to this abstract type. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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
import com.dorsara.cn.widget.comic.ComicSentenceSelectView;

public abstract class ComicBinding extends ViewDataBinding {
    @NonNull
    public final ComicDialog dialogView;
    @NonNull
    public final ComicSentenceSelectView selectView;

    public ComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComicDialog dialogView, ComicSentenceSelectView selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
        this.selectView = selectView;
    }

    @NonNull
    public static ComicBinding inflateView(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated detached, so no parent layout params are applied and
        // the caller must add the root view itself.
        return ComicBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComicBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ComicBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ComicBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_m4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComicBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ComicBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_m4, null, false, component);
    }

    public static ComicBinding bindView(@NonNull View view) {
        return ComicBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The library picks the binding class by this layout resource id, so the view passed in
        // should be the root of a view inflated from that resource.
        return (ComicBinding)bind(component, view, AppResources.layout.layout_comic_m4);
    }
}
