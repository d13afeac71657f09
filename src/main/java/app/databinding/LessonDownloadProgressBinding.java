/*
 * Binds layout_lesson_download_progress, exposing its HeaderBar, the FrameLayout around it, the
 * main ConstraintLayout and a text view. Instances come from inflating that layout or binding a
 * view inflated from it. The overloads that take no component obtain DataBindingUtil's default
 * component and delegate, so only the deprecated overloads touch ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSTextview;

/**
 * 课程下载进度
 */
public abstract class LessonDownloadProgressBinding extends ViewDataBinding {

    @NonNull
    public final HeaderBar header;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final YSTextview text;

    /**
     * Order after the field count is header, headerLayout, main, text; the argument named main is
     * stored as mainContainer, so callers should follow the order and not the parameter names.
     */
    public LessonDownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar header, FrameLayout headerLayout, ConstraintLayout main, YSTextview text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.headerLayout = headerLayout;
        this.mainContainer = main;
        this.text = text;
    }

    @NonNull
    public static LessonDownloadProgressBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's root and attach choice.
        return LessonDownloadProgressBinding.inflateLayout(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LessonDownloadProgressBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root;
        // otherwise it stays detached, though root still shapes its layout parameters.
        return ViewDataBinding.<LessonDownloadProgressBinding>inflateInternal(layoutInflater, AppResources.layout.layout_lesson_download_progress, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LessonDownloadProgressBinding inflateLayout(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is involved, so the returned root view carries no layout parameters until it
        // is added somewhere.
        return ViewDataBinding.<LessonDownloadProgressBinding>inflateInternal(layoutInflater, AppResources.layout.layout_lesson_download_progress, null, false, component);
    }

    public static LessonDownloadProgressBinding bindView(@NonNull View view) {
        return LessonDownloadProgressBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonDownloadProgressBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding; a view from any other layout will not yield
        // this type.
        return (LessonDownloadProgressBinding) ViewDataBinding.bind(component, view, AppResources.layout.layout_lesson_download_progress);
    }

    @NonNull
    public static LessonDownloadProgressBinding inflateLayout(@NonNull LayoutInflater layoutInflater) {
        return LessonDownloadProgressBinding.inflateLayout(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


}
