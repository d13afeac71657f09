/*
 * Collects the views of an intro highlight screen: three pairs of a state label and an image, one
 * pair each for hiragana, kanji and katakana, plus an image view called hand. The binding holds no
 * variables, so whatever highlights a pair or moves the hand works on these fields directly. Every
 * factory names layout_intro_highlight, and the short overloads only add the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AutoReleaseImageView;
import com.dorsara.cn.widget.StateLabelText;

public abstract class IntroHighlightBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView hand;
    @NonNull
    public final StateLabelText hiragana;
    /**
     * The images use AutoReleaseImageView, while the labels next to them are StateLabelText views.
     */
    @NonNull
    public final AutoReleaseImageView hiraganaImg;
    @NonNull
    public final StateLabelText kanji;
    @NonNull
    public final AutoReleaseImageView kanjiImg;
    @NonNull
    public final StateLabelText katakana;
    @NonNull
    public final AutoReleaseImageView katakanaImg;

    /**
     * Seven views in pair order: hand, then label and image for hiragana, kanji and katakana in
     * turn; swapping two arguments of the same type would compile and silently bind the wrong
     * view.
     */
    public IntroHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView hand
        , StateLabelText hiragana
        , AutoReleaseImageView hiraganaImg
        , StateLabelText kanji
        , AutoReleaseImageView kanjiImg
        , StateLabelText katakana
        , AutoReleaseImageView katakanaImg
    ) {
        // The superclass stores the component, root and local field count before the fields below
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.hand = hand;
        this.hiragana = hiragana;
        this.hiraganaImg = hiraganaImg;
        this.kanji = kanji;
        this.kanjiImg = kanjiImg;
        this.katakana = katakana;
        this.katakanaImg = katakanaImg;
    }

    // binding inflation
    @NonNull
    public static IntroHighlightBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroHighlightBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the highlight layout detached, leaving placement to the caller.
        return (IntroHighlightBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_intro_highlight, null, false, bindingComponent);
    }

    @NonNull
    public static IntroHighlightBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroHighlightBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the layout is added to root immediately.
        return (IntroHighlightBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_intro_highlight, root, attachToRoot, bindingComponent);
    }

    public static IntroHighlightBinding bindView(@NonNull android.view.View view) {
        // Default-component form of the bind path.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroHighlightBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Works only on a view inflated from layout_intro_highlight, because the result is cast to
        // this type.
        return (IntroHighlightBinding)bind(bindingComponent, view, AppResources.layout.layout_intro_highlight);
    }
}
