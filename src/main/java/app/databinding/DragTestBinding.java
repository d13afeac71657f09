/*
 * Binds the activity_drag_test layout to three view fields: the bigMum RelativeLayout and two
 * PowerFlowLayouts, fromGroup and receiveGroup. It declares no layout variables, so the class only
 * exposes views. The three public factories supply DataBindingUtil's default component and forward
 * to the deprecated overloads, which hand the layout id to ViewDataBinding's inflateInternal or
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class DragTestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bigMum;
    @NonNull
    public final PowerFlowLayout fromGroup;
    @NonNull
    public final PowerFlowLayout receiveGroup;
    /**
     * Receives views already found in the inflated tree; the fields are final, so each view
     * reference stays fixed for the binding's lifetime.
     */
    public DragTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bigMum, PowerFlowLayout fromGroup, PowerFlowLayout receiveGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigMum = bigMum;
        this.fromGroup = fromGroup;
        this.receiveGroup = receiveGroup;
    }
    @NonNull
    public static DragTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root, but the method still
        // returns the binding for the inflated layout, not anything for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DragTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DragTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DragTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DragTestBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_drag_test, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DragTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DragTestBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_drag_test, null, false, component);
    }
    @Deprecated
    public static DragTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (DragTestBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_drag_test);
    }
}
