/*
 * Abstract binding for the activity_base_lesson layout. It holds the header bar, progress bar and
 * question container views, plus a bindable LessonViewModel. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the overloads that
 * do. Those pass the layout id to ViewDataBinding, so the library builds the concrete subclass.
 * Storing a new view model is left to the subclass's setVm, while getVm reads the shared mVm
 * field.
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

public abstract class ActivityBaseLessonBinding extends ViewDataBinding {

    @NonNull
    public final com.dorsara.cn.widget.HeaderBar header;
    @NonNull
    public final com.dorsara.cn.widget.CustomProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout questionContainer;

    /**
     * Returned as-is by getVm; no code in this class assigns it.
     */
    @Bindable
    public app.kana.lesson.LessonViewModel mVm;

    /**
     * The three views arrive already looked up and are kept in final fields; the component, root
     * and local field count go unchanged to ViewDataBinding.
     */
    public ActivityBaseLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dorsara.cn.widget.HeaderBar header, com.dorsara.cn.widget.CustomProgressBar progressBar,
        android.widget.FrameLayout questionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.questionContainer = questionContainer;
    }

    /**
     * Inflates a view that is statically defined to use this layout.
     */
    @NonNull
    public static ActivityBaseLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is statically defined to use this layout.
     */
    @NonNull
    public static ActivityBaseLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is statically defined to use this layout.
     */
    @Deprecated
    @NonNull
    public static ActivityBaseLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps this layout id to this class or a subclass of
        // it.
        return (ActivityBaseLessonBinding) ViewDataBinding.inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_base_lesson, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a view that is statically defined to use this layout.
     */
    @Deprecated
    @NonNull
    public static ActivityBaseLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the returned root view has no parent and
        // must be added to a hierarchy by the caller.
        return (ActivityBaseLessonBinding) ViewDataBinding.inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_base_lesson, null, false, bindingComponent);
    }

    /**
     * Binds the provided View to this data binding.
     */
    public static ActivityBaseLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided View to this data binding.
     */
    @Deprecated
    public static ActivityBaseLessonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating one; the same layout id tells the library
        // which binding class to build for it.
        return (ActivityBaseLessonBinding)bind(bindingComponent, view, com.dorsara.cn.AppResources.layout.activity_base_lesson);
    }

    @Nullable
    public app.kana.lesson.LessonViewModel getVm() {
        return mVm;
    }

    /**
     * Only declared here; the concrete binding decides how the new view model is stored and when
     * the views rebind.
     */
    public abstract void setVm(@Nullable app.kana.lesson.LessonViewModel vm);

}
