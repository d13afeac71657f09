/*
 * Wraps a layout with two custom text views and a bar view, and exposes them as the fields first,
 * second and viewBar. Instances come from inflating that layout, with or without a parent, or from
 * binding a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which give the layout resource to the base ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class HiraganaAndRomajiViewBinding extends ViewDataBinding {
    @NonNull
    public final YSTextview first;

    @NonNull
    public final YSTextview second;

    @NonNull
    public final View viewBar;

    /**
     * The parameters are named hiragana and romaji but are stored in first and second. Callers of
     * the constructor must pass them in that order, because the field names do not show which one
     * is which.
     */
    public HiraganaAndRomajiViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YSTextview hiragana, YSTextview romaji, View viewBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = hiragana;
        this.second = romaji;
        this.viewBar = viewBar;
    }

    @NonNull
    public static HiraganaAndRomajiViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiraganaAndRomajiViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The root view is inflated without a parent, so any layout parameters declared on its
        // root element are not applied until the caller adds it to a container.
        return (HiraganaAndRomajiViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.hiragara_and_romaji_view, null, false, bindingComponent);
    }

    @NonNull
    public static HiraganaAndRomajiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiraganaAndRomajiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the same resource as the other paths, so inflate and bind always produce the same
        // view structure.
        return (HiraganaAndRomajiViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.hiragara_and_romaji_view, root, attachToRoot, bindingComponent);
    }

    public static HiraganaAndRomajiViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HiraganaAndRomajiViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result can be null when the base lookup finds no binding for the view; this overload
        // is not annotated NonNull.
        return (HiraganaAndRomajiViewBinding)bind(bindingComponent, view, AppResources.layout.hiragara_and_romaji_view);
    }
}
