/*
 * Binds a single income row: an icon, a name, a count text and a LinearLayout named detailViews.
 * With no variables, the caller writes the icon, name and count directly into the fields after
 * inflating. Each factory routes to income_detail_view, a resource whose name has no layout_
 * prefix, so a rename of that file has to be mirrored in all three calls that name it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class IncomeDetailViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A plain LinearLayout, so any children are placed in a single row or column in insertion
     * order.
     */
    @NonNull
    public final LinearLayout detailViews;
    @NonNull
    public final TextView itemCount;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final YSTextview itemName;

    /**
     * The four views arrive in the same order as the fields they fill, which is also the order the
     * superclass constructor's callers must use.
     */
    public IncomeDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout detailViews
        , TextView itemCount
        , ImageView itemIcon
        , YSTextview itemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailViews = detailViews;
        this.itemCount = itemCount;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    // binding inflation
    @NonNull
    public static IncomeDetailViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncomeDetailViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation; nothing is shown until the returned root is added to a parent.
        return (IncomeDetailViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.income_detail_view, null, false, bindingComponent);
    }

    @NonNull
    public static IncomeDetailViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncomeDetailViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attached or not, the binding returned refers to the income row itself.
        return (IncomeDetailViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.income_detail_view, root, attachToRoot, bindingComponent);
    }

    public static IncomeDetailViewBinding bindView(@NonNull android.view.View view) {
        // Supplies the default component so callers with an existing row view need only that view.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeDetailViewBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the library returns an IncomeDetailViewBinding for the view.
        return (IncomeDetailViewBinding)bind(bindingComponent, view, AppResources.layout.income_detail_view);
    }
}
