/*
 * Gives typed access to the four views of a card layout: a gradient container, a constraint
 * container, a title and a total count. The binding has no bindable variables, so callers set text
 * on title and totalCount directly once inflateView or bindView returns. The one-argument and
 * three-argument factories pass the library's default component on to their deprecated
 * counterparts, which do the actual inflation of layout_categoried_kp_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.YSTextview;

public abstract class CategorizedKpCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final GradientLayout gradientLayout;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final YSTextview title;
    @NonNull
    public final YSTextview totalCount;

    /**
     * Arguments are matched by position, not by name, so the gradient parameter ends up in
     * gradientLayout and changing the parameter order would put the wrong view in a field.
     */
    public CategorizedKpCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientLayout gradient
        , ConstraintLayout mainContainer
        , YSTextview title
        , YSTextview totalCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientLayout = gradient;
        this.mainContainer = mainContainer;
        this.title = title;
        this.totalCount = totalCount;
    }

    // binding inflation
    @NonNull
    public static CategorizedKpCardBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, so every detached inflation of the card goes
        // through one call site.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategorizedKpCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CategorizedKpCardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_categoried_kp_card, null, false, bindingComponent);
    }

    @NonNull
    public static CategorizedKpCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategorizedKpCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root, but the returned binding
        // still describes the card's own views, not the parent.
        return (CategorizedKpCardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_categoried_kp_card, root, attachToRoot, bindingComponent);
    }

    public static CategorizedKpCardBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategorizedKpCardBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Use on a view that was already inflated from the card layout; the layout id tells the
        // library which binding to build for it.
        return (CategorizedKpCardBinding)bind(bindingComponent, view, AppResources.layout.layout_categoried_kp_card);
    }
}
