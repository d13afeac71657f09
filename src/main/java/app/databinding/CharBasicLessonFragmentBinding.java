/*
 * Exposes the ConstraintLayout and RecyclerView of layout_fragment_char_basic_lesson, and builds
 * the binding by inflating that layout or by binding a view inflated from it earlier. The
 * factories form a chain: the short forms read DataBindingUtil's default component and forward it
 * to the deprecated forms. Only the deprecated forms call ViewDataBinding, always with this one
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;

/**
 * 字母基础内容
 */
public abstract class CharBasicLessonFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public CharBasicLessonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.recyclerView = rv;
    }

    @NonNull
    public static CharBasicLessonFragmentBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root view's layout parameters be built
        // against that parent without adding the view to it.
        return CharBasicLessonFragmentBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CharBasicLessonFragmentBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CharBasicLessonFragmentBinding>inflateInternal(layoutInflater, AppResources.layout.layout_fragment_char_basic_lesson, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CharBasicLessonFragmentBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null root, the root view's own layout attributes cannot become layout parameters,
        // so the caller has to supply parameters when adding the view somewhere.
        return ViewDataBinding.<CharBasicLessonFragmentBinding>inflateInternal(layoutInflater, AppResources.layout.layout_fragment_char_basic_lesson, null, false, component);
    }

    public static CharBasicLessonFragmentBinding bindView(@NonNull View view) {
        return CharBasicLessonFragmentBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CharBasicLessonFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here; the view already exists and is only wrapped in the binding
        // that matches the layout id.
        return (CharBasicLessonFragmentBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_fragment_char_basic_lesson);
    }

    @NonNull
    public static CharBasicLessonFragmentBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return CharBasicLessonFragmentBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


}
