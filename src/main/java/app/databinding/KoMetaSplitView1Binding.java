/*
 * Exposes a ConstraintLayout container and two YSTextview inputs from the split view layout, plus
 * static helpers that inflate that layout or bind to a view already inflated from it. All
 * inflateView overloads funnel into the four-argument form, which passes the layout id to
 * ViewDataBinding.inflateInternal, and both bindView overloads funnel into ViewDataBinding.bind.
 * When no component is given, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class KoMetaSplitView1Binding extends ViewDataBinding{@NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview view1Input;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview view2Input;
    /**
     * view1Input and view2Input share a type, so swapping them in this positional call compiles
     * but binds each field to the other text view.
     */
    public KoMetaSplitView1Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, com.dorsara.cn.widget.YSTextview view1Input, com.dorsara.cn.widget.YSTextview view2Input) {
            super(_bindingComponent, _root, _localFieldCount);
            this.container = container;
            this.view1Input = view1Input;
            this.view2Input = view2Input;
        }
        @NonNull
        public static KoMetaSplitView1Binding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static KoMetaSplitView1Binding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Passes a null root and attachToRoot false, so the new view is not attached to any
            // parent.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static KoMetaSplitView1Binding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static KoMetaSplitView1Binding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((KoMetaSplitView1Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_1, root, attachToRoot, bindingComponent)
                );}
        public static KoMetaSplitView1Binding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static KoMetaSplitView1Binding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // Attaches to an existing view rather than inflating one; the cast relies on that view
            // having come from the split view layout.
            return (KoMetaSplitView1Binding)bind(bindingComponent, view, AppResources.layout.layout_ko_meta_split_view_1);
        }
}
