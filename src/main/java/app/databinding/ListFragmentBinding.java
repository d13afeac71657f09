/*
 * Typed holder for the fragment_q58 layout: two text titles, a normal and a slow play button each
 * with its own audio icon, a RecyclerView, a NestedScrollView, a LessonButton and the surrounding
 * layouts. Two bindable variables feed it, an OptionAdapter and a ChoiceViewModel2; each is passed
 * in through an abstract setter supplied by the concrete subclass and read back through a plain
 * getter. The static inflate and bind overloads create or attach the view tree, and those without
 * a component forward DataBindingUtil's default component to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OptionAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.ChoiceViewModel2;

public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LessonButton button;

    @NonNull
    public final GradientLayout gradientLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final SemiSquareButton playButton;

    @NonNull
    public final NoRippleAudioButton playButtonIcon;

    @NonNull
    public final YSTextview questionTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SemiSquareButton slowPlayButton;

    @NonNull
    public final NoRippleAudioButton slowPlayButtonIcon;

    @NonNull
    public final YSTextview title;

    /**
     * Read back by getAdapter; it is null until something stores a value in it.
     */
    @Bindable
    public OptionAdapter adapter;

    /**
     * Read back by getQvm; like adapter, it holds whatever was last stored in it, or null.
     */
    @Bindable
    public ChoiceViewModel2 qvm;

    /**
     * Each view argument goes to the field of the same name; playButton and slowPlayButton,
     * playButtonIcon and slowPlayButtonIcon, and questionTitle and title share types, so a swapped
     * argument order would still compile but wire the wrong views.
     */
    public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LessonButton button, GradientLayout gradientLayout, RelativeLayout mainLayout, SemiSquareButton playButton, NoRippleAudioButton playButtonIcon, YSTextview questionTitle, RecyclerView recyclerView, NestedScrollView scrollView, SemiSquareButton slowPlayButton, NoRippleAudioButton slowPlayButtonIcon, YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.gradientLayout = gradientLayout;
        this.mainLayout = mainLayout;
        this.playButton = playButton;
        this.playButtonIcon = playButtonIcon;
        this.questionTitle = questionTitle;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.slowPlayButton = slowPlayButton;
        this.slowPlayButtonIcon = slowPlayButtonIcon;
        this.title = title;
    }

    /**
     * No body here; the concrete subclass returned by inflate or bind supplies it, and setQvm
     * works the same way.
     */
    public abstract void setAdapter(@Nullable OptionAdapter adapter);

    @Nullable
    public OptionAdapter getAdapter() {
        return adapter;
    }

    public abstract void setQvm(@Nullable ChoiceViewModel2 qvm);

    @Nullable
    public ChoiceViewModel2 getQvm() {
        return qvm;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_q58 is the only layout id this class casts from; changing it here requires the
        // same change in the other inflate and bind methods.
        return (ListFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q58, root, attachToRoot, component);
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (ListFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q58, null, false, component);
    }

    public static ListFragmentBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_q58, using DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListFragmentBinding)bind(component, view, AppResources.layout.fragment_q58);
    }
}
