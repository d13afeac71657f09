/*
 * Exposes a CardView button and its AppCompatImageView icon from the reading translation button
 * layout, with static helpers that inflate that layout or bind an existing view from it. The
 * inflateView overloads all end in the four-argument form that calls
 * ViewDataBinding.inflateInternal, and the bindView overloads end in ViewDataBinding.bind. Both
 * use DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class ReadingTransButtonBinding extends ViewDataBinding{@NonNull
    public final androidx.cardview.widget.CardView transButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView transIcon;
    /**
     * Takes the two views positionally after the base-class arguments; _localFieldCount tells
     * ViewDataBinding how many observable slots to keep.
     */
    public ReadingTransButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView transButton, androidx.appcompat.widget.AppCompatImageView transIcon) {
            super(_bindingComponent, _root, _localFieldCount);
            this.transButton = transButton;
            this.transIcon = transIcon;
        }
        @NonNull
        public static ReadingTransButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ReadingTransButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates without a parent, so the caller must add the returned root to a container.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static ReadingTransButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ReadingTransButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((ReadingTransButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_reading_trans_button, root, attachToRoot, bindingComponent)
                );}
        public static ReadingTransButtonBinding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ReadingTransButtonBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // Binds a view already inflated from the translation button layout; the cast assumes
            // the binding found for it is of this type.
            return (ReadingTransButtonBinding)bind(bindingComponent, view, AppResources.layout.layout_reading_trans_button);
        }
}
