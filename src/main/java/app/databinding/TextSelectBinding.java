/*
 * Binds layout_text_select, exposing its RecyclerView and a bindable OptionAdapter property. Views
 * come from inflating that layout or binding an existing view through ViewDataBinding. Overloads
 * without a component supply DataBindingUtil's default one. The adapter is read through
 * getAdapter, and setting it is left to the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;

import app.adapter.OptionAdapter;

/**
 * 文本选择
 */
public abstract class TextSelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public OptionAdapter adapter;

    /**
     * Only recyclerView is set here; adapter stays null until something assigns it.
     */
    public TextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rv;

    }
    /**
     * Reads the field directly, so it returns null until the field has been set.
     */
    @Nullable
    public OptionAdapter getAdapter() {
        return adapter;
    }

    /**
     * getAdapter reads only the field, so a subclass's setter has to assign it for the getter to
     * return the new adapter.
     */
    public abstract void setAdapter(@Nullable OptionAdapter adapter);

    @NonNull
    public static TextSelectBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return TextSelectBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextSelectBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's adapter is unset; call setAdapter after inflation.
        return ViewDataBinding.<TextSelectBinding>inflateInternal(layoutInflater, AppResources.layout.layout_text_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TextSelectBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<TextSelectBinding>inflateInternal(layoutInflater, AppResources.layout.layout_text_select, null, false, component);
    }
    public static TextSelectBinding bindView(@NonNull View view) {
        return TextSelectBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextSelectBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding implementation, so the view must come from
        // layout_text_select for the cast to hold.
        return (TextSelectBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_text_select);
    }

    @NonNull
    public static TextSelectBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return TextSelectBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


}
