/*
 * Exposes the icon, container and text view of layout_simple_choose_item as final fields. Static
 * factories either inflate that layout or bind a view that already exists. The plain overloads
 * pass DataBindingUtil's default component to the component-taking ones. Those in turn call
 * ViewDataBinding's inflateInternal or bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class SimpleChooseItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final YSTextview textView;

    public SimpleChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, ConstraintLayout mainContainer, YSTextview textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.mainContainer = mainContainer;
        this.textView = textView;
    }

    @NonNull
    public static SimpleChooseItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleChooseItemBinding inflateViewWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent still provides layout params for the root, but the
        // view is not added to it.
        return inflateViewWithAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SimpleChooseItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimpleChooseItemBinding>inflateInternal(inflater, AppResources.layout.layout_simple_choose_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SimpleChooseItemBinding inflateViewWithAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The inflate and bind paths all name the same layout id, so a change of layout resource
        // must be made in all three calls.
        return ViewDataBinding.<SimpleChooseItemBinding>inflateInternal(inflater, AppResources.layout.layout_simple_choose_item, parent, attachToParent, component);
    }

    public static SimpleChooseItemBinding bindView(@NonNull View view) {
        // Uses the default component, so a component set through DataBindingUtil also applies to
        // views bound this way.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleChooseItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SimpleChooseItemBinding) ViewDataBinding.<SimpleChooseItemBinding>bind(component, view, AppResources.layout.layout_simple_choose_item);
    }

}
