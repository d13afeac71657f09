/*
 * Holds a typed reference to the content layout of the chart layout resource, and provides static
 * factories that inflate that resource or bind a view already inflated from it. All factories end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same resource and cast the
 * result to this abstract type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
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

public abstract class PrivaDorChartBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * contentLayout is final and set only here; the superclass takes the root view, the binding
     * component and the observed local field count.
     */
    public PrivaDorChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static PrivaDorChartBinding inflateView(@NonNull LayoutInflater inflater) {
        return PrivaDorChartBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivaDorChartBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return PrivaDorChartBinding.inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivaDorChartBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true and a non-null root, the chart is added to root during inflation.
        return (PrivaDorChartBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ko_letter_chart_view_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrivaDorChartBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PrivaDorChartBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ko_letter_chart_view_2, null, false, component);
    }

    public static PrivaDorChartBinding bindView(@NonNull View view) {
        return PrivaDorChartBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivaDorChartBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (PrivaDorChartBinding)bind(component, view, AppResources.layout.layout_ko_letter_chart_view_2);
    }
}
