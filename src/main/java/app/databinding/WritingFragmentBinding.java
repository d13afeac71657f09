/*
 * Typed holder for the fragment_q3026 layout, exposing 22 views: containers, three LessonButtons,
 * audio and speaker controls, a MutipleCharacterWritingView and a WordWritingIndicatorView, the
 * titleText, pinyinText and transText TextViews, and hint, wipe and eye controls. One bindable
 * variable, a ButtonStateViewModel, enters through the abstract setQvm that the concrete subclass
 * supplies and is read back by getQvm. The static inflate and bind overloads build or attach the
 * view tree, with the component-free ones forwarding DataBindingUtil's default component to the
 * deprecated versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.MutipleCharacterWritingView;
import com.dorsara.cn.ui.belvolia.view.WordWritingIndicatorView;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.KanaDisplayLevelBtn;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;
import quiz.viewmodel.ButtonStateViewModel;

public abstract class WritingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout baseContainer;

    @NonNull
    public final FrameLayout btnSpeaker;

    @NonNull
    public final LessonButton button;

    @NonNull
    public final ImageView buttonImage;

    @NonNull
    public final MutipleCharacterWritingView characterView;

    @NonNull
    public final ConstraintLayout checkLayout;

    @NonNull
    public final KanaDisplayLevelBtn eyeButton;

    @NonNull
    public final LinearLayout funArea;

    @NonNull
    public final GradientLayout gradientLayout;

    @NonNull
    public final FrameLayout hintButton;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lastView;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LessonButton moreButton;

    /**
     * Also typed as View, like lastView, so callers see only View methods.
     */
    @NonNull
    public final View nextButton;

    @NonNull
    public final TextView pinyinText;

    @NonNull
    public final LessonButton rightButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView transText;

    @NonNull
    public final SemiSquareButton wipeButton;

    @NonNull
    public final AudioButton wordAudio;

    @NonNull
    public final WordWritingIndicatorView wordsView;

    /**
     * Holds the last ButtonStateViewModel stored into it, or null; getQvm returns it unchanged.
     */
    @Bindable
    public ButtonStateViewModel qvm;

    /**
     * Arguments map to fields by position; same-type groups, three FrameLayouts, three
     * LessonButtons, three TextViews, two ConstraintLayouts, two LinearLayouts and two plain
     * Views, would still compile if swapped, so callers must keep this exact parameter order.
     */
    public WritingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout baseContainer, FrameLayout btnSpeaker, LessonButton button, ImageView buttonImage, MutipleCharacterWritingView characterView, ConstraintLayout checkLayout, KanaDisplayLevelBtn eyeButton, LinearLayout funArea, GradientLayout gradientLayout, FrameLayout hintButton, LinearLayout infoLayout, View lastView, ConstraintLayout mainLayout, LessonButton moreButton, View nextButton, TextView pinyinText, LessonButton rightButton, TextView titleText, TextView transText, SemiSquareButton wipeButton, AudioButton wordAudio, WordWritingIndicatorView wordsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.btnSpeaker = btnSpeaker;
        this.button = button;
        this.buttonImage = buttonImage;
        this.characterView = characterView;
        this.checkLayout = checkLayout;
        this.eyeButton = eyeButton;
        this.funArea = funArea;
        this.gradientLayout = gradientLayout;
        this.hintButton = hintButton;
        this.infoLayout = infoLayout;
        this.lastView = lastView;
        this.mainLayout = mainLayout;
        this.moreButton = moreButton;
        this.nextButton = nextButton;
        this.pinyinText = pinyinText;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.transText = transText;
        this.wipeButton = wipeButton;
        this.wordAudio = wordAudio;
        this.wordsView = wordsView;
    }

    /**
     * No body here; the subclass instance returned by inflate or bind provides it.
     */
    public abstract void setQvm(@Nullable ButtonStateViewModel qvm);

    @Nullable
    public ButtonStateViewModel getQvm() {
        return qvm;
    }

    @NonNull
    public static WritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; either way the binding for the new
        // view is returned and cast, which holds only because fragment_q3026 maps to this type.
        return (WritingFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3026, root, attachToRoot, component);
    }

    @NonNull
    public static WritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Parentless inflation, so layout attributes on the root view of fragment_q3026 are not
        // resolved.
        return (WritingFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q3026, null, false, component);
    }

    public static WritingFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_q3026, using DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WritingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from another layout produces a different binding class, and this cast then throws
        // ClassCastException.
        return (WritingFragmentBinding)bind(component, view, AppResources.layout.fragment_q3026);
    }
}
