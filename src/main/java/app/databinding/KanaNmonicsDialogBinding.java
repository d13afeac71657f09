/*
 * Holds typed references to the views of the kana mnemonics dialog layout and offers static ways
 * to get them, either by binding a view that is already inflated or by inflating the layout. The
 * variants b, d and e take no component; they forward to c, g and f with DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 * Because this class is abstract, the instance returned is always a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView;
import com.dorsara.cn.widget.language.ja.kana.KanaNmonicsGallery;

public abstract class KanaNmonicsDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final KanaCompositionFormulaView fomularHira;

    @NonNull
    public final KanaCompositionFormulaView fomularKata;

    @NonNull
    public final FrameLayout fomularLayout;

    @NonNull
    public final YSTextview hira;

    @NonNull
    public final KanaNmonicsGallery hiraGallery;

    @NonNull
    public final YSTextview kata;

    @NonNull
    public final KanaNmonicsGallery kataGallery;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final FrameLayout pagerLayout;

    @NonNull
    public final YSTextview romaji;

    @NonNull
    public final NoRippleAudioButton speaker;

    @NonNull
    public final LinearLayout switchInner;

    @NonNull
    public final RCRelativeLayout switchLayout;

    /**
     * Each argument is stored once, by position, in its field. Several arguments share a type
     * (three FrameLayouts, three YSTextviews, two galleries and two formula views), so a caller
     * that swaps two of them still compiles but wires the wrong view.
     */
    public KanaNmonicsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomLayout, KanaCompositionFormulaView fomularHira,
        KanaCompositionFormulaView fomularKata, FrameLayout fomularLayout, YSTextview hira,
        KanaNmonicsGallery hiraGallery, YSTextview kata, KanaNmonicsGallery kataGallery,
        ConstraintLayout mainContainer, FrameLayout pagerLayout, YSTextview romaji,
        NoRippleAudioButton speaker, LinearLayout switchInner, RCRelativeLayout switchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.fomularHira = fomularHira;
        this.fomularKata = fomularKata;
        this.fomularLayout = fomularLayout;
        this.hira = hira;
        this.hiraGallery = hiraGallery;
        this.kata = kata;
        this.kataGallery = kataGallery;
        this.mainContainer = mainContainer;
        this.pagerLayout = pagerLayout;
        this.romaji = romaji;
        this.speaker = speaker;
        this.switchInner = switchInner;
        this.switchLayout = switchLayout;
    }

    /**
     * Attaches a binding to a view already inflated from layout_kana_nomonics_dialog, which is
     * expected to be the root of that layout.
     */
    public static KanaNmonicsDialogBinding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KanaNmonicsDialogBinding c(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<KanaNmonicsDialogBinding>bind(component, view, AppResources.layout.layout_kana_nomonics_dialog);
    }

    @NonNull
    public static KanaNmonicsDialogBinding d(@NonNull LayoutInflater inflater) {
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KanaNmonicsDialogBinding e(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KanaNmonicsDialogBinding f(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KanaNmonicsDialogBinding>inflateInternal(inflater, AppResources.layout.layout_kana_nomonics_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KanaNmonicsDialogBinding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<KanaNmonicsDialogBinding>inflateInternal(inflater, AppResources.layout.layout_kana_nomonics_dialog, null, false, component);
    }
}
