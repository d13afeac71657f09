/*
 * Binds the fragment_q17 layout, holding eleven views and two bindable properties: an
 * OptionAdapter in mAdapter and a QuestionViewModel3 in mQvm. The views include a RecyclerView, a
 * PowerFlowLayout, a NestedScrollView, and a SemiSquareButton with its FrameLayout holder and
 * NoRippleAudioButton. The constructor sets the views once. The two properties change through
 * abstract setters implemented in a subclass and are read through plain getters. The static
 * factories build or attach the binding through ViewDataBinding, keyed by
 * AppResources.layout.fragment_q17.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OptionAdapter;
import quiz.viewmodel.QuestionViewModel3;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q17Binding extends ViewDataBinding {
    /**
     * Null until assigned; it is public and non-final, so a direct write skips setAdapter.
     */
    @Bindable
    public OptionAdapter mAdapter;

    /**
     * Starts null; setQvm is the declared way to change it, and getQvm reads it back unchanged.
     */
    @Bindable
    public QuestionViewModel3 mQvm;

    @NonNull
    public final LessonButton buttonView;

    @NonNull
    public final PowerFlowLayout flLayout;

    @NonNull
    public final GradientLayout gradientLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final SemiSquareButton playButton;

    @NonNull
    public final FrameLayout playButtonHolder;

    @NonNull
    public final NoRippleAudioButton playButtonIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final YSTextview titleText;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; the eleven views are stored as
     * given and, being final, never reassigned.
     */
    public Q17Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LessonButton buttonView, PowerFlowLayout flLayout
        , GradientLayout gradientLayout, RelativeLayout mainLayout
        , ConstraintLayout mainContainer
        , SemiSquareButton playButton, FrameLayout playButtonHolder
        , NoRippleAudioButton playButtonIcon, RecyclerView recyclerView
        , NestedScrollView scrollView, YSTextview titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.flLayout = flLayout;
        this.gradientLayout = gradientLayout;
        this.mainLayout = mainLayout;
        this.mainContainer = mainContainer;
        this.playButton = playButton;
        this.playButtonHolder = playButtonHolder;
        this.playButtonIcon = playButtonIcon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    @NonNull
    public static Q17Binding inflateFrom(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent's layout params apply to the root whether or not it is attached; attachment
        // happens only when attachToParent is true.
        return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Q17Binding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Q17Binding inflateFromWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Deprecated, yet inflateFrom(LayoutInflater) routes through here with the default
        // component.
        return ViewDataBinding.<Q17Binding>inflateInternal(inflater, AppResources.layout.fragment_q17, null, false, component);
    }

    @NonNull
    @Deprecated
    public static Q17Binding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<Q17Binding>inflateInternal(inflater, AppResources.layout.fragment_q17, parent, attachToParent, component);
    }

    public static Q17Binding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Q17Binding bindViewWithComponent(@NonNull View root,
        @Nullable Object component) {
        // The cast expects root to come from fragment_q17, since the binding registered for that
        // id is taken to be a Q17Binding.
        return (Q17Binding)bind(component, root, AppResources.layout.fragment_q17);
    }

    /**
     * Declared abstract here, so storing the adapter and pushing it into the views is up to the
     * subclass; the annotation allows null.
     */
    public abstract void setAdapter(@Nullable OptionAdapter adapter);

    @Nullable
    public OptionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Accepts null like setAdapter; the subclass decides how a new QuestionViewModel3 reaches the
     * bound views.
     */
    public abstract void setQvm(@Nullable QuestionViewModel3 qvm);

    @Nullable
    public QuestionViewModel3 getQvm() {
        return mQvm;
    }
}
