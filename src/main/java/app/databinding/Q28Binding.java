/*
 * Binds the fragment_q28 layout to its views and to two bindable variables, an ImageAdapter and a
 * ChoiceViewModel4. The views include a RecyclerView and a NestedScrollView, a normal and a slow
 * play button each paired with an icon, a title, and a LessonButton with its LinearLayout row. The
 * variables live in mAdapter and mQvm, start null, and are meant to be changed through the
 * abstract setters; the getters only read the fields. The class name differs from the layout id,
 * so any search for the layout resource must use fragment_q28.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageAdapter;
import quiz.viewmodel.ChoiceViewModel4;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q28Binding extends ViewDataBinding {
    @NonNull
    public final LessonButton button;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final GradientLayout gradient;

    @NonNull
    public final RelativeLayout main;

    /**
     * playBtn and slowPlayBtn are each paired with a NoRippleAudioButton icon field. Restyling one
     * pair means touching both of its fields.
     */
    @NonNull
    public final SemiSquareButton playBtn;

    @NonNull
    public final NoRippleAudioButton playBtnIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SemiSquareButton slowPlayBtn;

    @NonNull
    public final NoRippleAudioButton slowPlayBtnIcon;

    @NonNull
    public final YSTextview title;

    /**
     * Held as a binding variable and not applied to recyclerView anywhere in this class. It stays
     * null until assigned, because the constructor leaves it alone.
     */
    @Bindable
    public ImageAdapter mAdapter;

    /**
     * Second bindable variable, also null after construction; getQvm returns it as is.
     */
    @Bindable
    public ChoiceViewModel4 mQvm;

    public Q28Binding(Object _bindingComponent, View _root, int _localFieldCount,
                         LessonButton button, LinearLayout buttonLayout, GradientLayout gradient,
                         RelativeLayout main, SemiSquareButton playBtn, NoRippleAudioButton playBtnIcon,
                         RecyclerView recyclerView, NestedScrollView scrollView, SemiSquareButton slowPlayBtn,
                         NoRippleAudioButton slowPlayBtnIcon, YSTextview title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.buttonLayout = buttonLayout;
        this.gradient = gradient;
        this.main = main;
        this.playBtn = playBtn;
        this.playBtnIcon = playBtnIcon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.slowPlayBtn = slowPlayBtn;
        this.slowPlayBtnIcon = slowPlayBtnIcon;
        this.title = title;
    }

    /**
     * Abstract: how the adapter is applied to the views belongs to the concrete subclass.
     * getAdapter returns mAdapter whether or not that has happened.
     */
    public abstract void setAdapter(@Nullable ImageAdapter adapter);

    @Nullable
    public ImageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract like setAdapter. Passing null is allowed by the signature, and what it clears
     * depends on the subclass.
     */
    public abstract void setQvm(@Nullable ChoiceViewModel4 qvm);

    @Nullable
    public ChoiceViewModel4 getQvm() {
        return mQvm;
    }

    @NonNull
    public static Q28Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Q28Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Q28Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                     boolean attachToRoot, @Nullable Object component) {
        // The only layout id used by this class. The other inflate overload and bind repeat
        // fragment_q28, so all three must change together.
        return ViewDataBinding.<Q28Binding>inflateInternal(inflater, AppResources.layout.fragment_q28, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static Q28Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Q28Binding>inflateInternal(inflater, AppResources.layout.fragment_q28, null, false, component);
    }

    /**
     * Binds an existing fragment_q28 root; the view must come from that layout for its fields to
     * be filled.
     */
    public static Q28Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Q28Binding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<Q28Binding>bind(component, view, AppResources.layout.fragment_q28);
    }
}
