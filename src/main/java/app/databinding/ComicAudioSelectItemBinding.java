/*
 * Gives typed access to the two views of layout_comic_audio_select_item, a CardView and a
 * NoRippleAudioButton, and has no bindable variables or setters. Instances come from the inflate
 * overloads, which inflate the layout through the data binding library, or from bind, which wraps
 * a view already inflated from it. The shorter overloads pass DataBindingUtil's default component
 * on to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.NoRippleAudioButton;

public abstract class ComicAudioSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView audioButton;

    @NonNull
    public final NoRippleAudioButton audioIcon;

    /**
     * Both views are fixed at construction; the class is abstract, so only the concrete subclass
     * chosen by the library calls this.
     */
    public ComicAudioSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardView audioButton, NoRippleAudioButton audioIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.audioIcon = audioIcon;
    }

    @NonNull
    public static ComicAudioSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicAudioSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id;
        // a null root with attachToRoot true adds the view nowhere.
        return (ComicAudioSelectItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_audio_select_item, root, attachToRoot, component);
    }

    @NonNull
    public static ComicAudioSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComicAudioSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Same layout with no parent, so root layout attributes are not resolved against one.
        return (ComicAudioSelectItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_comic_audio_select_item, null, false, component);
    }

    public static ComicAudioSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComicAudioSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to come from this layout; a view from another layout gives another
        // binding type and the cast throws.
        return (ComicAudioSelectItemBinding)bind(component, view, AppResources.layout.layout_comic_audio_select_item);
    }
}
