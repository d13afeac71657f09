/*
 * Gives typed access to a tips layout: a FrameLayout container and one text view for the tip. With
 * no bindable variables, the caller sets the tip text directly. The inflate overloads differ only
 * in parent, attach flag and binding component, and all of them end in layout_kana_tips.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract, so instances come only through inflateView or bindView.
 */
public abstract class KanaTipsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final YSTextview tips;

    /**
     * mainContainer and tips are assigned in argument order.
     */
    public KanaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mainContainer
        , YSTextview tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.tips = tips;
    }

    // binding inflation
    @NonNull
    public static KanaTipsBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which may be null.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaTipsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout's root parameters are applied only when the caller adds
        // the view somewhere.
        return (KanaTipsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_tips, null, false, bindingComponent);
    }

    @NonNull
    public static KanaTipsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaTipsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaching to root here means the caller must not add the returned root again.
        return (KanaTipsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_tips, root, attachToRoot, bindingComponent);
    }

    public static KanaTipsBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KanaTipsBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast fails if the view was not inflated from layout_kana_tips.
        return (KanaTipsBinding)bind(bindingComponent, view, AppResources.layout.layout_kana_tips);
    }
}
