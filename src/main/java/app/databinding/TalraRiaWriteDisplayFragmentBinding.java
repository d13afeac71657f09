/*
 * Binds the fragment_ja_kana_write_display_fragment layout to its views: a character view and
 * grid, an audio button and its card, several text views, a LessonButton, and two
 * ConstraintLayouts. Two bindable variables are held here: a BaseQuestionFragment.Callback in
 * mAudioCallback and an IntroViewModel in mQuestionVM. Both start null and are meant to change
 * through abstract setters whose bodies belong to a concrete subclass, while the getters only read
 * the fields. The class name does not match the layout id, so the layout is located only through
 * the id written in the factory methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment;
import app.kana.lesson.IntroViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class TalraRiaWriteDisplayFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NoRippleAudioButton audioButton;

    /**
     * The name auttonCard is used as it stands; renaming the field means renaming the matching
     * view in the layout as well. It is a SemiSquareButton of its own, separate from audioButton.
     */
    @NonNull
    public final SemiSquareButton auttonCard;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View barrier;

    @NonNull
    public final LessonButton button;

    @NonNull
    public final CharacterView charView;

    @NonNull
    public final CharacterGrid grid;

    @NonNull
    public final YSTextview hint;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final YSTextview meme;

    @NonNull
    public final YSTextview romaji;

    @NonNull
    public final YSTextview text;

    /**
     * The type is nested inside BaseQuestionFragment, so that class must stay reachable from this
     * package. The field is null after construction.
     */
    @Bindable
    public BaseQuestionFragment.Callback mAudioCallback;

    /**
     * Null until something assigns it; getQuestionVM returns whatever is stored.
     */
    @Bindable
    public IntroViewModel mQuestionVM;

    public TalraRiaWriteDisplayFragmentBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, NoRippleAudioButton audioButton,
                                                SemiSquareButton auttonCard, View barrier, LessonButton button,
                                                CharacterView charView, CharacterGrid grid, YSTextview hint,
                                                ConstraintLayout infoLayout, ConstraintLayout main, YSTextview meme,
                                                YSTextview romaji, YSTextview text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.auttonCard = auttonCard;
        this.barrier = barrier;
        this.button = button;
        this.charView = charView;
        this.grid = grid;
        this.hint = hint;
        this.infoLayout = infoLayout;
        this.main = main;
        this.meme = meme;
        this.romaji = romaji;
        this.text = text;
    }

    /**
     * Abstract: how the callback reaches audioButton or the other views is decided by the concrete
     * subclass. The signature accepts null.
     */
    public abstract void setAudioCallback(@Nullable BaseQuestionFragment.Callback audioCallback);

    @Nullable
    public BaseQuestionFragment.Callback getAudioCallback() {
        return mAudioCallback;
    }

    /**
     * Abstract setter for the IntroViewModel. Until it or a direct assignment stores a value,
     * getQuestionVM returns null.
     */
    public abstract void setQuestionVM(@Nullable IntroViewModel questionVM);

    @Nullable
    public IntroViewModel getQuestionVM() {
        return mQuestionVM;
    }

    @NonNull
    public static TalraRiaWriteDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalraRiaWriteDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TalraRiaWriteDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // One of three places that name this layout id, together with the other inflate overload
        // and bind. All three must change together.
        return ViewDataBinding.<TalraRiaWriteDisplayFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_write_display_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TalraRiaWriteDisplayFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<TalraRiaWriteDisplayFragmentBinding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_write_display_fragment, null, false, component);
    }

    public static TalraRiaWriteDisplayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalraRiaWriteDisplayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing root of this layout; ViewDataBinding.bind fills the fields from that
        // view instead of inflating.
        return ViewDataBinding.<TalraRiaWriteDisplayFragmentBinding>bind(component, view, AppResources.layout.fragment_ja_kana_write_display_fragment);
    }
}
