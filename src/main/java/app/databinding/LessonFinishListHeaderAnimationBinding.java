/*
 * Holds the three views of the lesson_finish_list_header_animation layout, an image and two Lottie
 * animations, and offers static ways to obtain an instance. Every inflate variant ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind variants wrap a view that is
 * already inflated through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil's default component. The type is abstract, so the object returned is always a
 * concrete subclass of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;

public abstract class LessonFinishListHeaderAnimationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img;
    @NonNull
    public final LottieAnimationView lottieFirst;
    @NonNull
    public final LottieAnimationView lottieSecond;

    /**
     * The lottie1 and lottie2 parameters are stored as lottieFirst and lottieSecond, so callers
     * must pass the two animation views in that order.
     */
    public LessonFinishListHeaderAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, LottieAnimationView lottie1, LottieAnimationView lottie2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.lottieFirst = lottie1;
        this.lottieSecond = lottie2;
    }

    @NonNull
    public static LessonFinishListHeaderAnimationBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonFinishListHeaderAnimationBinding inflateViewWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LessonFinishListHeaderAnimationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the view is inflated detached, and the
        // caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<LessonFinishListHeaderAnimationBinding>inflateInternal(inflater, AppResources.layout.lesson_finish_list_header_animation, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LessonFinishListHeaderAnimationBinding inflateViewWithAttachComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LessonFinishListHeaderAnimationBinding>inflateInternal(inflater, AppResources.layout.lesson_finish_list_header_animation, parent, attachToParent, component);
    }

    public static LessonFinishListHeaderAnimationBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LessonFinishListHeaderAnimationBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for this view; the cast narrows the
        // result to this type.
        return (LessonFinishListHeaderAnimationBinding) ViewDataBinding.<LessonFinishListHeaderAnimationBinding>bind(component, view, AppResources.layout.lesson_finish_list_header_animation);
    }
}
