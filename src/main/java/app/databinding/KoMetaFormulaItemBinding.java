/*
 * Wraps a formula item layout with a background view, a rounded container and two custom text
 * views, a main one and a sub one, exposed as final fields. Instances come from inflating the
 * layout or from binding an existing view. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which give the layout resource to the
 * base ViewDataBinding.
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
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoMetaFormulaItemBinding extends ViewDataBinding {
    @NonNull
    public final View background;

    @NonNull
    public final RCRelativeLayout container;

    @NonNull
    public final YSTextview subText;

    @NonNull
    public final YSTextview text;

    /**
     * Stores the four views in the given order. subText and text have the same type, so a swap
     * would compile but bind the texts the wrong way round.
     */
    public KoMetaFormulaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View background,
        RCRelativeLayout container, YSTextview subText, YSTextview text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.subText = subText;
        this.text = text;
    }

    @NonNull
    public static KoMetaFormulaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KoMetaFormulaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The item view is inflated without a parent, so the caller decides where it is placed,
        // for example inside a list adapter's container.
        return (KoMetaFormulaItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ko_meta_formula_item, null, false, bindingComponent);
    }

    @NonNull
    public static KoMetaFormulaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KoMetaFormulaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root with attachToRoot false is the usual form for list items: root supplies the
        // layout parameters, and the list adds the view later.
        return (KoMetaFormulaItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ko_meta_formula_item, root, attachToRoot, bindingComponent);
    }

    public static KoMetaFormulaItemBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, or null when none was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KoMetaFormulaItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only looks up or creates the binding for the given view; no new views are inflated.
        return (KoMetaFormulaItemBinding)bind(bindingComponent, view, AppResources.layout.layout_ko_meta_formula_item);
    }
}
