/*
 * Binds the layout_hsk_title_view layout, which exposes an icon image and a title text. The static
 * helpers inflate that layout or attach to an existing tree from it. Overloads without a component
 * use the default one, and all of them finish in a library call keyed by the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class LayoutHskTitleViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryTitle;

    /**
     * categoryIcon and categoryTitle have different types, so a swapped argument fails to compile
     * instead of crossing the fields.
     */
    public LayoutHskTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView categoryIcon, TextView categoryTitle) {
        // Runs first, so the root view and the observer slots sized by _localFieldCount exist
        // before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
    }

    @NonNull
    public static LayoutHskTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHskTitleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, and the root and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHskTitleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parent-aware inflate ends here. inflateInternal inflates layout_hsk_title_view and
        // returns its mapped binding.
        return (LayoutHskTitleViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_hsk_title_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHskTitleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with no attachment leaves placing the root view to the caller.
        return (LayoutHskTitleViewBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_hsk_title_view, null, false, component);
    }

    public static LayoutHskTitleViewBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_hsk_title_view, because the lookup is keyed by that
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHskTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHskTitleViewBinding)bind(component, view, AppResources.layout.layout_hsk_title_view);
    }
}
