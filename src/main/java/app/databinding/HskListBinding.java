/*
 * Abstract binding that gives typed access to the views of the activity_hsk_lv_list layout: a
 * header, a filter layout, a list, a progress bar, an empty-state view, and a switch inside its
 * container. It declares no bindable variable. The static inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads resolve to the
 * library's bind for an existing view. The shorter forms of each only add DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKFilterLayout;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HskListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backUpBtn;
    @NonNull
    public final NotificationLayout emptyView;
    @NonNull
    public final HSKFilterLayout filterLayout;
    @NonNull
    public final HeaderBar header;
    @NonNull
    public final RelativeLayout hideLearnContainer;
    @NonNull
    public final YSProgressBar progress;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwitchMaterial switchHideLearn;

    /**
     * Each argument is stored in the same-named field with no checks; the eight parameter types
     * all differ, so a misordered call fails to compile rather than mixing up views.
     */
    public HskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatImageView backUpBtn, NotificationLayout emptyView, HSKFilterLayout filterLayout,
                          HeaderBar header, RelativeLayout hideLearnContainer, YSProgressBar progress,
                          RecyclerView rvList, SwitchMaterial switchHideLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backUpBtn = backUpBtn;
        this.emptyView = emptyView;
        this.filterLayout = filterLayout;
        this.header = header;
        this.hideLearnContainer = hideLearnContainer;
        this.progress = progress;
        this.rvList = rvList;
        this.switchHideLearn = switchHideLearn;
    }

    @NonNull
    public static HskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskListBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        // Passing null as the parent and false for attach returns the layout root unattached.
        return ViewDataBinding.<HskListBinding>inflateInternal(inflater,
                AppResources.layout.activity_hsk_lv_list, null, false, component);
    }

    @NonNull
    public static HskListBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskListBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the other overloads; only the parent, the attach flag and the
        // component vary.
        return ViewDataBinding.<HskListBinding>inflateInternal(inflater, AppResources.layout.activity_hsk_lv_list, root, attachToRoot, component);
    }

    public static HskListBinding bind(@NonNull View view) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HskListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that already holds this layout and narrows the result to
        // this type.
        return (HskListBinding) bind(component, view, AppResources.layout.activity_hsk_lv_list);
    }
}
