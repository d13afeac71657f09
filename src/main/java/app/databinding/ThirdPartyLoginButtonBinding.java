/*
 * Wraps the single CardView of the third-party login button layout and offers static helpers that
 * inflate that layout or attach to a view already inflated from it. The inflateView overloads
 * funnel into the four-argument one, which calls ViewDataBinding.inflateInternal, and the bindView
 * overloads funnel into ViewDataBinding.bind. Each fills in DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class ThirdPartyLoginButtonBinding extends ViewDataBinding{@NonNull
    public final androidx.cardview.widget.CardView loginButton;
    /**
     * The parameter named button is stored as loginButton.
     */
    public ThirdPartyLoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView button) {
            super(_bindingComponent, _root, _localFieldCount);
            this.loginButton = button;
        }
        @NonNull
        public static ThirdPartyLoginButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ThirdPartyLoginButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // No parent and attachToRoot false: the caller must add the returned root view itself.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static ThirdPartyLoginButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // attachToRoot takes effect only when root is non-null; with a null root the view
            // stays detached.
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ThirdPartyLoginButtonBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((ThirdPartyLoginButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_third_party_login_button, root, attachToRoot, bindingComponent)
                );}
        public static ThirdPartyLoginButtonBinding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ThirdPartyLoginButtonBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // The cast assumes the view was inflated from the login button layout.
            return (ThirdPartyLoginButtonBinding)bind(bindingComponent, view, AppResources.layout.layout_third_party_login_button);
        }
}
