/*
 * Holds the image and the FrameLayout container of layout_word_collect_button, and creates the
 * binding by inflating that layout or by binding a view inflated from it. Overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated ones. Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * 收藏单词的按钮
 */
public abstract class WordCollectButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final FrameLayout mainContainer;

    /**
     * The image comes first and the container second; the argument named main is stored as
     * mainImage.
     */
    public WordCollectButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView main, FrameLayout mainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = main;
        this.mainContainer = mainContainer;
    }

    @NonNull
    public static WordCollectButtonBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach flag.
        return WordCollectButtonBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WordCollectButtonBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the button is added to root before the
        // binding is returned.
        return ViewDataBinding.<WordCollectButtonBinding>inflateInternal(layoutInflater, AppResources.layout.layout_word_collect_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WordCollectButtonBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the detached view and give it layout
        // parameters.
        return ViewDataBinding.<WordCollectButtonBinding>inflateInternal(layoutInflater, AppResources.layout.layout_word_collect_button, null, false, component);
    }

    public static WordCollectButtonBinding bindView(@NonNull View view) {
        return WordCollectButtonBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WordCollectButtonBinding bindView(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by layout id, so a view from another layout will not produce a
        // WordCollectButtonBinding.
        return (WordCollectButtonBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_word_collect_button);
    }

    @NonNull
    public static WordCollectButtonBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return WordCollectButtonBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
