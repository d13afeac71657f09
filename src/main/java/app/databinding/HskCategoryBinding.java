/*
 * Wraps the HSK category layout and exposes its pager, recycler view, subtitle text, subtitle icon
 * and title view as typed fields. Static factories inflate that layout or bind a view already made
 * from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource and cast the result to this abstract type. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKTitleView;

public abstract class HskCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final ImageView subTitleIcon;
    @NonNull
    public final HSKTitleView titleView;

    /**
     * The parameters rv and title fill the fields recyclerView and titleView. The mapping is by
     * position, so callers must pass pager, recycler view, subtitle text, subtitle icon and title
     * view in that order.
     */
    public HskCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager pager, RecyclerView rv, TextView subTitle, ImageView subTitleIcon,
            HSKTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.recyclerView = rv;
        this.subTitle = subTitle;
        this.subTitleIcon = subTitleIcon;
        this.titleView = title;
    }

    @NonNull
    public static HskCategoryBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the variant that takes a component, passing the default component and
        // inflating detached from any parent.
        return HskCategoryBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HskCategoryBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return HskCategoryBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskCategoryBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (HskCategoryBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_hsk_category_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HskCategoryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HskCategoryBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_hsk_category_view, null, false, component);
    }

    public static HskCategoryBinding bindView(@NonNull View view) {
        return HskCategoryBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HskCategoryBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (HskCategoryBinding)bind(component, view, AppResources.layout.layout_hsk_category_view);
    }
}
