/*
 * Typed holder for the fragment_q11 layout: two text titles, an RCImageView, a
 * KeyboardlessEditText, a PowerFlowLayout, a LessonButton, a NestedScrollView and the
 * RelativeLayout and GradientLayout containers. One bindable variable, a LessonQuizViewModel, is
 * passed in through the abstract setQvm that the concrete subclass supplies and read back by
 * getQvm. The static inflate and bind overloads build or attach the view tree; the ones without a
 * component forward DataBindingUtil's default component to the deprecated versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.keyboard.KeyboardlessEditText;
import quiz.viewmodel.LessonQuizViewModel;

public abstract class QuestionFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final LessonButton button;

    @NonNull
    public final RelativeLayout controlLayout;

    @NonNull
    public final GradientLayout gradientLayout;

    @NonNull
    public final RCImageView image;

    @NonNull
    public final KeyboardlessEditText inputLayout;

    @NonNull
    public final PowerFlowLayout keyboardLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final YSTextview questionTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final YSTextview title;

    /**
     * Holds the last view model stored into it, or null; getQvm returns it without any check.
     */
    @Bindable
    public LessonQuizViewModel qvm;

    /**
     * Fields are assigned by parameter position; controlLayout and mainLayout are both
     * RelativeLayouts and questionTitle and title are both YSTextviews, so swapping either pair at
     * a call site would compile and bind the wrong view.
     */
    public QuestionFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       LessonButton button, RelativeLayout controlLayout, GradientLayout gradientLayout, RCImageView image, KeyboardlessEditText inputLayout, PowerFlowLayout keyboardLayout, RelativeLayout mainLayout, YSTextview questionTitle, NestedScrollView scrollView, YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.controlLayout = controlLayout;
        this.gradientLayout = gradientLayout;
        this.image = image;
        this.inputLayout = inputLayout;
        this.keyboardLayout = keyboardLayout;
        this.mainLayout = mainLayout;
        this.questionTitle = questionTitle;
        this.scrollView = scrollView;
        this.title = title;
    }

    /**
     * Declared without a body; it runs on the subclass instance that inflate or bind returns.
     */
    public abstract void setQvm(@Nullable LessonQuizViewModel qvm);

    @Nullable
    public LessonQuizViewModel getQvm() {
        return qvm;
    }

    @NonNull
    public static QuestionFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; with true the view
        // is added to root, and the binding for the new view is returned either way.
        return (QuestionFragmentBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q11, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent here, so layout attributes on the layout's root view are not resolved.
        return (QuestionFragmentBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q11, null, false, component);
    }

    public static QuestionFragmentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
        // view must come from fragment_q11; the library builds the binding for that view's layout
        // and the cast assumes it is this type.
        return (QuestionFragmentBinding2)bind(component, view, AppResources.layout.fragment_q11);
    }
}
