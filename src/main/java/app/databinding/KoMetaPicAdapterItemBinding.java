/*
 * Wraps an item layout holding one picture view and declares two bindable variables, an audio
 * player and a resource file. The setters are abstract, so a concrete subclass must store the
 * values and trigger the rebind. The getters here only return the stored fields. Instances are
 * made by inflating the item layout or by binding an existing view. The short overloads pass
 * DataBindingUtil's default component along.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer;
import com.dorsara.cn.widget.language.ko.KoMetaPicView;
import app.model6.ResourceFile;

public abstract class KoMetaPicAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final KoMetaPicView metaView;

    /**
     * Stays null until setPlayer is called in a subclass. Layout expressions read it through
     * getPlayer.
     */
    @Bindable
    public LifeCycleObserverableAudioPlayer mPlayer;

    /**
     * Stays null until setRes is called in a subclass, so layout expressions must allow a null
     * resource.
     */
    @Bindable
    public ResourceFile mRes;

    public KoMetaPicAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        KoMetaPicView metaView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.metaView = metaView;
    }

    /**
     * Concrete subclasses must set mPlayer and mark the binding dirty, or the layout will not be
     * rebound.
     */
    public abstract void setPlayer(@Nullable LifeCycleObserverableAudioPlayer player);

    @Nullable
    public LifeCycleObserverableAudioPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Concrete subclasses must set mRes and schedule a rebind, the same way as for the player.
     */
    public abstract void setRes(@Nullable ResourceFile res);

    @Nullable
    public ResourceFile getRes() {
        return mRes;
    }

    @NonNull
    public static KoMetaPicAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KoMetaPicAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The binding returned is a concrete subclass, because this class is abstract and cannot
        // be created directly.
        return (KoMetaPicAdapterItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.ko_meta_pic_adapter_item, null, false, bindingComponent);
    }

    @NonNull
    public static KoMetaPicAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KoMetaPicAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged to the base inflater, with the same layout
        // resource as every other path.
        return (KoMetaPicAdapterItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.ko_meta_pic_adapter_item, root, attachToRoot, bindingComponent);
    }

    public static KoMetaPicAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KoMetaPicAdapterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an item view that is already inflated. The variables keep their previous values
        // until they are set again.
        return (KoMetaPicAdapterItemBinding)bind(bindingComponent, view, AppResources.layout.ko_meta_pic_adapter_item);
    }
}
