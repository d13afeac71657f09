/*
 * Exposes the FrameLayout container, the MasteryLabel and the title text of
 * review_finish_word_item. The binding is built by inflating that layout or by binding a view
 * already inflated from it. Calls without a component receive DataBindingUtil's default component
 * and go on to the deprecated overloads, which make the ViewDataBinding calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.YSTextview;

/**
 * 已复习的单词
 */
public abstract class ReviewFinishWordItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final MasteryLabel masteryLabel;

    @NonNull
    public final YSTextview titleText;

    /**
     * The argument named title is stored as titleText; the expected order is container, mastery
     * label, then title.
     */
    public ReviewFinishWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer, MasteryLabel masteryLabel, YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.masteryLabel = masteryLabel;
        this.titleText = title;
    }

    @NonNull
    public static ReviewFinishWordItemBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the intended parent with attachToRoot false gives the root view that parent's
        // layout parameters while leaving the adding to the caller.
        return ReviewFinishWordItemBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewFinishWordItemBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true with a non-null root, the item view is already a child of root
        // when this returns.
        return ViewDataBinding.<ReviewFinishWordItemBinding>inflateInternal(layoutInflater, AppResources.layout.review_finish_word_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewFinishWordItemBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Creates the item detached, with no parent to build its layout parameters from.
        return ViewDataBinding.<ReviewFinishWordItemBinding>inflateInternal(layoutInflater, AppResources.layout.review_finish_word_item, null, false, component);
    }

    public static ReviewFinishWordItemBinding bindView(@NonNull View view) {
        return ReviewFinishWordItemBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewFinishWordItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Works only for a view from review_finish_word_item, since that layout id decides the
        // binding type behind the cast.
        return (ReviewFinishWordItemBinding) ViewDataBinding.bind(component, view, AppResources.layout.review_finish_word_item);
    }

    @NonNull
    public static ReviewFinishWordItemBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return ReviewFinishWordItemBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
