/*
 * Wraps a layout made of three kana cell views, addOne, addTwo and equalTo, and exposes them as
 * final fields. A binding comes from inflating the layout or from binding a view that already
 * exists. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, and those name this one layout resource to the base ViewDataBinding.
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
import com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView;

public abstract class KanaExampleBinding extends ViewDataBinding {
    @NonNull
    public final KanaSimpleCellView addOne;

    @NonNull
    public final KanaSimpleCellView addTwo;

    @NonNull
    public final KanaSimpleCellView equalTo;

    /**
     * All three arguments have the same type, so the compiler cannot catch a swapped order. Each
     * one is stored under the field that matches its parameter name.
     */
    public KanaExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        KanaSimpleCellView addOne, KanaSimpleCellView addTwo, KanaSimpleCellView equalTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOne = addOne;
        this.addTwo = addTwo;
        this.equalTo = equalTo;
    }

    @NonNull
    public static KanaExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaExampleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false return a detached root view that the caller must place.
        return (KanaExampleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_example, null, false, bindingComponent);
    }

    @NonNull
    public static KanaExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root can be null only when attachToRoot is false, because there is nothing to attach to
        // otherwise.
        return (KanaExampleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_example, root, attachToRoot, bindingComponent);
    }

    public static KanaExampleBinding bind(@NonNull View view) {
        // Always uses the default component; the two-argument overload is where a custom component
        // can be given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KanaExampleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast needs the base lookup to return a binding made for the kana example layout.
        return (KanaExampleBinding)bind(bindingComponent, view, AppResources.layout.layout_kana_example);
    }
}
