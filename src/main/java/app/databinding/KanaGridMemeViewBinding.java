/*
 * Gives typed access to the formula text, its FrameLayout wrapper, the CharacterGrid and the outer
 * ConstraintLayout of layout_kana_grid_with_meme_view. Instances are made by inflating that layout
 * or by binding a view inflated from it. Each overload without a component reads DataBindingUtil's
 * default component and forwards it, so the deprecated overloads do the actual ViewDataBinding
 * calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.YSTextview;

/**
 * 五十音格子与记忆视图
 */
public abstract class KanaGridMemeViewBinding extends ViewDataBinding {

    @NonNull
    public final YSTextview formula;

    @NonNull
    public final FrameLayout formulaLayout;

    @NonNull
    public final CharacterGrid gridLayout;

    @NonNull
    public final ConstraintLayout mainContainer;

    /**
     * Arguments after the field count map in order onto formula, formulaLayout, gridLayout and
     * mainContainer; the fields are final, so the same view objects stay in place for the
     * binding's lifetime.
     */
    public KanaGridMemeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, YSTextview formula, FrameLayout formulaLayout, CharacterGrid gridLayout, ConstraintLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formula = formula;
        this.formulaLayout = formulaLayout;
        this.gridLayout = gridLayout;
        this.mainContainer = mainContainer;
    }

    @NonNull
    public static KanaGridMemeViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use a parent with attachToRoot false to get correct layout parameters when the caller
        // adds the view itself later.
        return KanaGridMemeViewBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaGridMemeViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree becomes a child of root at
        // once.
        return ViewDataBinding.<KanaGridMemeViewBinding>inflateInternal(layoutInflater, AppResources.layout.layout_kana_grid_with_meme_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KanaGridMemeViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Null root and false attach: the view tree is created detached and has no layout
        // parameters from a parent.
        return ViewDataBinding.<KanaGridMemeViewBinding>inflateInternal(layoutInflater, AppResources.layout.layout_kana_grid_with_meme_view, null, false, component);
    }

    public static KanaGridMemeViewBinding bindView(@NonNull View view) {
        return KanaGridMemeViewBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KanaGridMemeViewBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding implementation, so the view must have been inflated from
        // layout_kana_grid_with_meme_view for the cast to succeed.
        return (KanaGridMemeViewBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_kana_grid_with_meme_view);
    }

    @NonNull
    public static KanaGridMemeViewBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return KanaGridMemeViewBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


}
