/*
 * Gives typed access to the views of the activity_tt_note layout: a header, a scroll view around a
 * content layout, a play control bar, a step view, a feedback image and a thumb group made of an
 * icon, a count text and their layout. The static factories inflate the layout or bind an existing
 * tree, and each passes the same resource to the base inflateInternal or bind. The overloads
 * without a component fetch the default one from DataBindingUtil. A concrete subclass supplies the
 * located views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class TtNoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView circle;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView feedback;
    @NonNull
    public final com.dorsara.cn.widget.HeaderBar header;
    @NonNull
    public final com.dorsara.cn.ui.tt.TTPlayControlView playBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.view.View step;
    @NonNull
    public final android.widget.ImageView thumbIcon;
    @NonNull
    public final android.widget.RelativeLayout thumbLayout;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview thumbNum;
    /**
     * super must run before the ten views are stored. The parameters follow the field order, so
     * the subclass call has to match it exactly.
     */
    public TtNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView circle, android.widget.LinearLayout contentLayout
        , android.widget.ImageView feedback, com.dorsara.cn.widget.HeaderBar header
        , com.dorsara.cn.ui.tt.TTPlayControlView playBar
        , androidx.core.widget.NestedScrollView scrollView, android.view.View step
        , android.widget.ImageView thumbIcon, android.widget.RelativeLayout thumbLayout
        , com.dorsara.cn.widget.YSTextview thumbNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.contentLayout = contentLayout;
        this.feedback = feedback;
        this.header = header;
        this.playBar = playBar;
        this.scrollView = scrollView;
        this.step = step;
        this.thumbIcon = thumbIcon;
        this.thumbLayout = thumbLayout;
        this.thumbNum = thumbNum;
    }
    @NonNull
    public static TtNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TtNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and no attaching, the caller must place the returned root view on
        // screen itself.
        return inflateInternal(inflater, AppResources.layout.activity_tt_note, null, false, bindingComponent);
    }
    @NonNull
    public static TtNoteBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TtNoteBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When false, root supplies only layout params. When true, the tree is also added to root.
        return inflateInternal(inflater, AppResources.layout.activity_tt_note, root, attachToRoot, bindingComponent);
    }
    public static TtNoteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TtNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Valid only for the root of a tree inflated from activity_tt_note. The base result is
        // cast to this type.
        return (TtNoteBinding)bind(bindingComponent, view, AppResources.layout.activity_tt_note);
    }
}
