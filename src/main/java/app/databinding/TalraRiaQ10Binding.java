/*
 * Binds the fragment_ja_kana_q10_fragment layout, exposing eight views and three bindable
 * properties. The views include a NoRippleAudioButton, a SemiSquareButton, a LessonButton, an
 * RCImageView and a RecyclerView. The properties are a KanaChoiceViewModel in mQuestionVM, a
 * KanaFixHeightOptionAdapter in mAdapter and a BaseQuestionFragment.Callback in mAudioCallback.
 * The constructor sets the views once. Each property has an abstract setter left to a subclass and
 * a getter that returns the field. Inflation and binding of an existing root run through
 * ViewDataBinding, keyed by AppResources.layout.fragment_ja_kana_q10_fragment.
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

import app.adapter.KanaFixHeightOptionAdapter;
import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.KanaChoiceViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class TalraRiaQ10Binding extends ViewDataBinding {
    @Bindable
    public KanaChoiceViewModel mQuestionVM;

    @Bindable
    public KanaFixHeightOptionAdapter mAdapter;

    /**
     * Typed with the nested Callback of BaseQuestionFragment; setAudioCallback is the declared way
     * to change it.
     */
    @Bindable
    public BaseQuestionFragment.Callback mAudioCallback;

    @NonNull
    public final NoRippleAudioButton audioButton;

    @NonNull
    public final SemiSquareButton autoCardButton;

    @NonNull
    public final LessonButton buttonView;

    @NonNull
    public final RCImageView imageView;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final YSTextview transText;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the eight
     * views in field order; as final fields they are fixed for the binding's life.
     */
    public TalraRiaQ10Binding(Object _bindingComponent, View _root, int _localFieldCount
        , NoRippleAudioButton audioButton, SemiSquareButton autoCardButton
        , LessonButton buttonView, RCImageView imageView
        , RelativeLayout mainLayout, RecyclerView recyclerView
        , NestedScrollView scrollView, YSTextview transText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.autoCardButton = autoCardButton;
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.transText = transText;
    }

    @NonNull
    public static TalraRiaQ10Binding inflateFrom(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component; the given parent provides layout params for the root and
        // receives the root only when attachToParent is true.
        return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalraRiaQ10Binding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TalraRiaQ10Binding inflateFromWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so the XML layout_ attributes of the root are not
        // applied.
        return ViewDataBinding.<TalraRiaQ10Binding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q10_fragment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TalraRiaQ10Binding inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TalraRiaQ10Binding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q10_fragment, parent, attachToParent, component);
    }

    public static TalraRiaQ10Binding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalraRiaQ10Binding bindViewWithComponent(@NonNull View root,
        @Nullable Object component) {
        // Expects root to be the root of fragment_ja_kana_q10_fragment; the cast assumes the
        // binding registered for that id is a TalraRiaQ10Binding.
        return (TalraRiaQ10Binding)bind(component, root, AppResources.layout.fragment_ja_kana_q10_fragment);
    }

    /**
     * Abstract, so keeping mAdapter and updating any bound views is left to the subclass; null is
     * allowed.
     */
    public abstract void setAdapter(@Nullable KanaFixHeightOptionAdapter adapter);

    @Nullable
    public KanaFixHeightOptionAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Accepts null; whether the callback is stored and used by the views depends on the subclass's
     * implementation.
     */
    public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

    @Nullable
    public BaseQuestionFragment.Callback getAudioCallback() {
        return mAudioCallback;
    }

    /**
     * Like the other two setters, it accepts null and leaves storing mQuestionVM and refreshing
     * views to the subclass.
     */
    public abstract void setQuestionVM(@Nullable KanaChoiceViewModel questionVM);

    /**
     * Returns mQuestionVM as stored, or null before any assignment.
     */
    @Nullable
    public KanaChoiceViewModel getQuestionVM() {
        return mQuestionVM;
    }
}
