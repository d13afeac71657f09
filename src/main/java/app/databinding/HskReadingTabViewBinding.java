/*
 * Wraps the reading tab layout and exposes its six views: a red-dot count text and its container,
 * a background image, an icon, the tab's constraint layout and its name text. The binding is
 * created by inflating that layout or by binding an existing view. The short overloads use
 * DataBindingUtil's default component, and all paths give the same layout resource to the base
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class HskReadingTabViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView redDotNum;

    @NonNull
    public final RCRelativeLayout redDotNumContainer;

    @NonNull
    public final RCImageView tabBg;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final TextView tabName;

    /**
     * Each of the six views is stored as a final field. The arguments must come in the declared
     * order, because two of them share the TextView type and would compile even if swapped.
     */
    public HskReadingTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView redDotNum, RCRelativeLayout redDotNumContainer, RCImageView tabBg, ImageView tabIcon,
        ConstraintLayout tabLayout, TextView tabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redDotNum = redDotNum;
        this.redDotNumContainer = redDotNumContainer;
        this.tabBg = tabBg;
        this.tabIcon = tabIcon;
        this.tabLayout = tabLayout;
        this.tabName = tabName;
    }

    @NonNull
    public static HskReadingTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskReadingTabViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false mean the new tab view stays detached. This is the usual choice
        // when a tab container adds the view itself.
        return (HskReadingTabViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_hsk_reading_tab_view, null, false, bindingComponent);
    }

    @NonNull
    public static HskReadingTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskReadingTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root, and root must then not
        // be null.
        return (HskReadingTabViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_hsk_reading_tab_view, root, attachToRoot, bindingComponent);
    }

    public static HskReadingTabViewBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which can be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HskReadingTabViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view that is already inflated from the tab layout,
        // without inflating new views.
        return (HskReadingTabViewBinding)bind(bindingComponent, view, AppResources.layout.layout_hsk_reading_tab_view);
    }
}
