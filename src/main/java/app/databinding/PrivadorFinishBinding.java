/*
 * Holds the activity_privador_finish views, among them a LessonButton, two YSTextviews, a
 * RecyclerView and a Guideline, and exposes two bindable variables whose setters are abstract.
 * getButtonState and getAdapter only return the backing fields mButtonState and mAdapter, so they
 * reflect whatever a setter stored. The public factory overloads add DataBindingUtil's default
 * component and forward to deprecated ones, which give the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.view.LetterFinishAdapter;
import app.model.ExerciseStep;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

/**
 * Views of activity_privador_finish plus two layout variables: the button state and the list
 * adapter.
 */
public abstract class PrivadorFinishBinding extends ViewDataBinding {
    @NonNull
    public final LessonButton button;
    @NonNull
    public final YSTextview cTitle;
    @NonNull
    public final YSTextview finishListTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final Guideline statusBarGuide;
    @NonNull
    public final AppCompatImageView zenigame;
    @Bindable
    public ExerciseStep mButtonState;

    @Bindable
    public LetterFinishAdapter mAdapter;

    /**
     * Parameters follow alphabetical field order. The two YSTextview arguments, cTitle and
     * finishListTitle, share a type, so swapping them compiles but binds the wrong views.
     */
    public PrivadorFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LessonButton button, YSTextview cTitle, YSTextview finishListTitle, RecyclerView rv,
        Guideline statusBarGuide, AppCompatImageView zenigame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cTitle = cTitle;
        this.finishListTitle = finishListTitle;
        this.rv = rv;
        this.statusBarGuide = statusBarGuide;
        this.zenigame = zenigame;
    }
    /**
     * Abstract, so storing the value into mButtonState is left to a subclass; nothing here writes
     * that field.
     */
    public abstract void setButtonState(@Nullable ExerciseStep buttonState);
    @Nullable
    public ExerciseStep getButtonState() {
        return mButtonState;
    }

    public abstract void setAdapter(@Nullable LetterFinishAdapter adapter);
    @Nullable
    public LetterFinishAdapter getAdapter() {
        // Null until a setter has stored an adapter, since no code here assigns mAdapter.
        return mAdapter;
    }

    @NonNull
    public static PrivadorFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivadorFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PrivadorFinishBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_privador_finish layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PrivadorFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivadorFinishBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_privador_finish, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PrivadorFinishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent, so the returned root gets no layout params from a container until it is
        // added to one.
        return ViewDataBinding.<PrivadorFinishBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_privador_finish, null, false, component);
    }
    @Deprecated
    public static PrivadorFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivadorFinishBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_privador_finish);
    }
}
