/*
 * Gives typed access to the bottom, middle and top layer image views of the kanji display layout,
 * and supplies static factories to inflate that layout or bind a view already inflated from it.
 * Inflation uses ViewDataBinding.inflateInternal and binding uses ViewDataBinding.bind, both keyed
 * by the same layout resource. The result is cast to this abstract type, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class KanjiDisplayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomLayer;
    @NonNull
    public final ImageView middleLayer;
    @NonNull
    public final ImageView topLayer;

    /**
     * All three layers are ImageView, so only argument position decides which view becomes
     * bottomLayer, middleLayer and topLayer; the order is bottom, middle, top.
     */
    public KanjiDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomLayer,
            ImageView middleLayer, ImageView topLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayer = bottomLayer;
        this.middleLayer = middleLayer;
        this.topLayer = topLayer;
    }

    @NonNull
    public static KanjiDisplayBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
        // default, and inflates with no parent.
        return KanjiDisplayBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KanjiDisplayBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return KanjiDisplayBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanjiDisplayBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (KanjiDisplayBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.kanji_display_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KanjiDisplayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (KanjiDisplayBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.kanji_display_view, null, false, component);
    }

    public static KanjiDisplayBinding bindView(@NonNull View view) {
        return KanjiDisplayBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KanjiDisplayBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (KanjiDisplayBinding)bind(component, view, AppResources.layout.kanji_display_view);
    }
}
