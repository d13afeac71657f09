/*
 * Exposes a constraint container and three text views from the ko meta split-view layout as final
 * fields. Static helpers either bind an inflated view or inflate the layout. The helpers without a
 * component argument fill in DataBindingUtil's default and defer to the deprecated ones that take
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public abstract class KoMetaSplitView3Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final YSTextview view1;

    @NonNull
    public final YSTextview view2;

    @NonNull
    public final YSTextview view3;

    /**
     * The three text views arrive as view1Input to view3Input and are stored in view1 to view3 by
     * position. All three share a type, so swapping two arguments would silently change which text
     * view each field names.
     */
    public KoMetaSplitView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, YSTextview view1Input, YSTextview view2Input, YSTextview view3Input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.view1 = view1Input;
        this.view2 = view2Input;
        this.view3 = view3Input;
    }

    public static KoMetaSplitView3Binding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KoMetaSplitView3Binding c(@NonNull View view, @Nullable Object component) {
        // Binds to the already inflated view, using the layout_ko_meta_split_view_3 id and the
        // given component, which may be null.
        return ViewDataBinding.<KoMetaSplitView3Binding>bind(component, view, AppResources.layout.layout_ko_meta_split_view_3);
    }

    @NonNull
    public static KoMetaSplitView3Binding d(@NonNull LayoutInflater inflater) {
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KoMetaSplitView3Binding e(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KoMetaSplitView3Binding f(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KoMetaSplitView3Binding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KoMetaSplitView3Binding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent together with attachToRoot false means the returned tree is not attached
        // anywhere yet.
        return ViewDataBinding.<KoMetaSplitView3Binding>inflateInternal(inflater, AppResources.layout.layout_ko_meta_split_view_3, null, false, component);
    }
}
