/*
 * Wraps the footer layout that holds a finish view, a lesson button inside the finish card, and a
 * main linear container, and exposes each as a final field. Callers either inflate the layout or
 * bind to a view that is already inflated. The overloads without a component fall back to
 * DataBindingUtil's default component, and each route ends in the base ViewDataBinding with this
 * one layout resource.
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
import com.dorsara.cn.ui.belvolia.view.BelvoLiaFinishView;
import com.dorsara.cn.widget.LessonButton;

public abstract class FooterTopicViewBinding extends ViewDataBinding {
    @NonNull
    public final BelvoLiaFinishView allPass;

    @NonNull
    public final LessonButton buttonInFinishCard;

    @NonNull
    public final LinearLayout main;

    /**
     * The three views are stored in the order they are given, and the caller must pass them in
     * that order. Swapping allPass and main would store them under the wrong field names.
     */
    public FooterTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BelvoLiaFinishView allPass, LessonButton buttonInFinishCard, LinearLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPass = allPass;
        this.buttonInFinishCard = buttonInFinishCard;
        this.main = main;
    }

    @NonNull
    public static FooterTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterTopicViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FooterTopicViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_footertopic_view, null, false, bindingComponent);
    }

    @NonNull
    public static FooterTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root and attachToRoot go to the inflater unchanged. With true, the inflated views join
        // root at once. With false, root only supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the base class creating this binding type for the footer layout.
        return (FooterTopicViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_footertopic_view, root, attachToRoot, bindingComponent);
    }

    public static FooterTopicViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterTopicViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Unlike the inflate paths, this wraps the given view as it is and creates no new views.
        return (FooterTopicViewBinding)bind(bindingComponent, view, AppResources.layout.layout_footertopic_view);
    }
}
