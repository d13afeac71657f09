/*
 * Holds the two HSKReadingHorCard views and the LinearLayout of layout_hsk_recommand_page, and
 * creates the binding from that layout. Inflation goes through ViewDataBinding.inflateInternal and
 * binding an existing view goes through ViewDataBinding.bind. The plain overloads supply
 * DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKReadingHorCard;

/**
 * HSK 阅读推荐页
 */
public abstract class HskRecommendPageBinding extends ViewDataBinding {

    @NonNull
    public final HSKReadingHorCard card1;

    @NonNull
    public final HSKReadingHorCard card2;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * card1 and card2 have the same type, so swapping the fourth and fifth arguments would still
     * compile but bind each field to the other card; mainLayout comes last.
     */
    public HskRecommendPageBinding(Object _bindingComponent, View _root, int _localFieldCount, HSKReadingHorCard card1, HSKReadingHorCard card2, LinearLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.mainLayout = mainLayout;
    }

    @NonNull
    public static HskRecommendPageBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which stays null unless something set it
        // through DataBindingUtil.setDefaultComponent.
        return HskRecommendPageBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskRecommendPageBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's root is the inflated layout root, and it is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<HskRecommendPageBinding>inflateInternal(layoutInflater, AppResources.layout.layout_hsk_recommand_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HskRecommendPageBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and its root layout attributes are
        // not yet applied.
        return ViewDataBinding.<HskRecommendPageBinding>inflateInternal(layoutInflater, AppResources.layout.layout_hsk_recommand_page, null, false, component);
    }

    public static HskRecommendPageBinding bindView(@NonNull View view) {
        return HskRecommendPageBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HskRecommendPageBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binding a view that was not inflated from layout_hsk_recommand_page cannot produce this
        // type, so the cast depends on the view's origin.
        return (HskRecommendPageBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_hsk_recommand_page);
    }

    @NonNull
    public static HskRecommendPageBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return HskRecommendPageBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
