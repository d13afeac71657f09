/*
 * Holds direct references to four sets of audio button, kana image and speaker frame in the kana
 * media layout. Static helpers return an instance either by inflating that layout or by attaching
 * to a view already inflated from it. Every inflateView overload ends in the four-argument form,
 * which passes the layout id to ViewDataBinding.inflateInternal, and every bindView overload ends
 * in ViewDataBinding.bind with the same id. The class is abstract, so the returned object is
 * whichever concrete binding the data binding library maps to that layout, cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class KanaMediaBinding extends ViewDataBinding{@NonNull
    public final com.dorsara.cn.widget.AudioButton audioButton1;
    @NonNull
    public final com.dorsara.cn.widget.AudioButton audioButton2;
    @NonNull
    public final com.dorsara.cn.widget.AudioButton audioButton3;
    @NonNull
    public final com.dorsara.cn.widget.AudioButton audioButton4;
    @NonNull
    public final android.widget.ImageView kanaImage1;
    @NonNull
    public final android.widget.ImageView kanaImage2;
    @NonNull
    public final android.widget.ImageView kanaImage3;
    @NonNull
    public final android.widget.ImageView kanaImage4;
    @NonNull
    public final android.widget.FrameLayout speakerLayout1;
    @NonNull
    public final android.widget.FrameLayout speakerLayout2;
    @NonNull
    public final android.widget.FrameLayout speakerLayout3;
    @NonNull
    public final android.widget.FrameLayout speakerLayout4;
    /**
     * Stores each view as passed. The arguments are positional and come in groups of four with the
     * same type (AudioButton, ImageView, FrameLayout), so a swapped call still compiles but wires
     * the wrong slot, for example putting audioButton2 into audioButton1. _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    public KanaMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorsara.cn.widget.AudioButton audioButton1, com.dorsara.cn.widget.AudioButton audioButton2, com.dorsara.cn.widget.AudioButton audioButton3, com.dorsara.cn.widget.AudioButton audioButton4, android.widget.ImageView kanaImage1, android.widget.ImageView kanaImage2, android.widget.ImageView kanaImage3, android.widget.ImageView kanaImage4, android.widget.FrameLayout speakerLayout1, android.widget.FrameLayout speakerLayout2, android.widget.FrameLayout speakerLayout3, android.widget.FrameLayout speakerLayout4) {
            super(_bindingComponent, _root, _localFieldCount);
            this.audioButton1 = audioButton1;
            this.audioButton2 = audioButton2;
            this.audioButton3 = audioButton3;
            this.audioButton4 = audioButton4;
            this.kanaImage1 = kanaImage1;
            this.kanaImage2 = kanaImage2;
            this.kanaImage3 = kanaImage3;
            this.kanaImage4 = kanaImage4;
            this.speakerLayout1 = speakerLayout1;
            this.speakerLayout2 = speakerLayout2;
            this.speakerLayout3 = speakerLayout3;
            this.speakerLayout4 = speakerLayout4;
        }
        @NonNull
        public static KanaMediaBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static KanaMediaBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // With a null root and attachToRoot false the inflated view has no parent, so the
            // caller must add it to a container.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static KanaMediaBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static KanaMediaBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((KanaMediaBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_kana_media, root, attachToRoot, bindingComponent)
                );}
        public static KanaMediaBinding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static KanaMediaBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // Wraps a view already inflated from the kana media layout instead of inflating a new
            // one; the cast assumes the binding found for that view is of this type.
            return (KanaMediaBinding)bind(bindingComponent, view, AppResources.layout.layout_kana_media);
        }
}
