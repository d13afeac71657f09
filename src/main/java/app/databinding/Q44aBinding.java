/*
 * Binds the fragment_q44a layout to three views: a RelativeLayout main, a plain View step and a
 * VideoQuestionView. There are no bindable variables, so callers drive the video question view
 * directly through its field. All factory methods resolve to ViewDataBinding with the
 * fragment_q44a id, plus the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.lesson.VideoQuestionView;

public abstract class Q44aBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout main;

    /**
     * Typed only as View, so callers get the base View methods unless they cast.
     */
    @NonNull
    public final View step;

    @NonNull
    public final VideoQuestionView videoQuestionView;

    /**
     * Views are stored in main, step, videoQuestionView order, and each is final after this point.
     */
    public Q44aBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          RelativeLayout main, View step, VideoQuestionView videoQuestionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.step = step;
        this.videoQuestionView = videoQuestionView;
    }

    @NonNull
    public static Q44aBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Q44aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Q44aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Q44aBinding>inflateInternal(inflater, AppResources.layout.fragment_q44a, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static Q44aBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Q44aBinding>inflateInternal(inflater, AppResources.layout.fragment_q44a, null, false, component);
    }

    public static Q44aBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Q44aBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_q44a root instead of creating new views.
        return ViewDataBinding.<Q44aBinding>bind(component, view, AppResources.layout.fragment_q44a);
    }
}
