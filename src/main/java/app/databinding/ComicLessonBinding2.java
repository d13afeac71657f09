/*
 * Holds typed references to the views of the activity_comic_lesson layout, along with a bindable
 * LessonViewModel. Callers get an instance through the static inflate or bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads only add DataBindingUtil's default component. The class is abstract and setVm has no
 * body here, so the concrete binding the library returns decides how a new model reaches the
 * views, while getVm just reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.panel.LessonViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;

public abstract class ComicLessonBinding2 extends ViewDataBinding {

    @NonNull
    public final LessonButton lessonButton;
    @NonNull
    public final FrameLayout closeBtn;
    @NonNull
    public final ConstraintLayout continueLayout;
    @NonNull
    public final View headerStep;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout settingsBtn;
    @NonNull
    public final FrameLayout transBtn;
    @NonNull
    public final AppCompatImageView transIcon;
    /**
     * getVm returns this exactly as stored, and it stays null until something assigns it, so
     * callers of getVm must handle null.
     */
    @Bindable
    public LessonViewModel vm;

    /**
     * Stores each view argument in the field of the same name with no checks; callers must keep
     * this parameter order, because closeBtn, settingsBtn and transBtn are all FrameLayout and
     * swapping two of them still compiles.
     */
    public ComicLessonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               LessonButton lessonButton, FrameLayout closeBtn, ConstraintLayout continueLayout, View headerStep,
                               RecyclerView recyclerView, FrameLayout settingsBtn, FrameLayout transBtn,
                               AppCompatImageView transIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonButton = lessonButton;
        this.closeBtn = closeBtn;
        this.continueLayout = continueLayout;
        this.headerStep = headerStep;
        this.recyclerView = recyclerView;
        this.settingsBtn = settingsBtn;
        this.transBtn = transBtn;
        this.transIcon = transIcon;
    }

    @Nullable
    public LessonViewModel getVm() {
        return vm;
    }

    public abstract void setVm(@Nullable LessonViewModel vm);

    @NonNull
    public static ComicLessonBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicLessonBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // A null parent with attach set to false returns the layout root on its own.
        return ViewDataBinding.<ComicLessonBinding2>inflateInternal(inflater, AppResources.layout.activity_comic_lesson, null, false, component);
    }

    @NonNull
    public static ComicLessonBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicLessonBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComicLessonBinding2>inflateInternal(inflater, AppResources.layout.activity_comic_lesson, root, attachToRoot, component);
    }

    public static ComicLessonBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicLessonBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding for an already inflated view, and the
        // general result is then cast down to this type.
        return (ComicLessonBinding2) bind(component, view, AppResources.layout.activity_comic_lesson);
    }
}
