/*
 * Wraps the activity_tt_feed_back layout in a binding that holds seven of its views. These include
 * a HeaderBar, an EditText, a NestedScrollView, a LinearLayout, two YSTextview items and a
 * YSProgressBar. The constructor assigns each view once into a final field. The static factories
 * either inflate the layout or bind an existing root through ViewDataBinding, each time with the
 * layout id AppResources.layout.activity_tt_feed_back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class FeedbackBinding2 extends ViewDataBinding {
    @NonNull
    public final HeaderBar headerBar;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final YSProgressBar maskProgressBar;

    @NonNull
    public final LinearLayout pickPictureLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final YSTextview sendButton;

    @NonNull
    public final YSTextview upPicNumText;

    /**
     * Takes the seven views in the same order the fields are declared, and passes the binding
     * component, root and local field count to ViewDataBinding before storing them.
     */
    public FeedbackBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBar headerBar, EditText inputEdit
        , YSProgressBar maskProgressBar, LinearLayout pickPictureLayout
        , NestedScrollView scrollView, YSTextview sendButton
        , YSTextview upPicNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.inputEdit = inputEdit;
        this.maskProgressBar = maskProgressBar;
        this.pickPictureLayout = pickPictureLayout;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.upPicNumText = upPicNumText;
    }

    @NonNull
    public static FeedbackBinding2 inflateFrom(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Convenience overload: uses DataBindingUtil's default component, so callers need not
        // handle the deprecated component parameter.
        return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding2 inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackBinding2 inflateFromWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Neither attaches the view nor uses a parent, so the returned root is detached and its
        // XML layout_ attributes are not applied.
        return ViewDataBinding.<FeedbackBinding2>inflateInternal(inflater, AppResources.layout.activity_tt_feed_back, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FeedbackBinding2 inflateFromParentWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FeedbackBinding2>inflateInternal(inflater, AppResources.layout.activity_tt_feed_back, parent, attachToParent, component);
    }

    public static FeedbackBinding2 bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding2 bindViewWithComponent(@NonNull View root,
        @Nullable Object component) {
        // Binding a view that was not inflated from activity_tt_feed_back breaks the cast's
        // assumption that the binding registered for this id is a FeedbackBinding2.
        return (FeedbackBinding2)bind(component, root, AppResources.layout.activity_tt_feed_back);
    }
}
