/*
 * Binds the activity_merge_progress layout. It gives typed access to its button, header, two
 * progress cards, progress bar, highlight icons, gradient backgrounds and text views, and carries
 * one bindable variable of type ExerciseStep. Callers set the variable through setButtonState,
 * which a concrete subclass implements, and read it back with getButtonState. The static factories
 * all pass the same layout resource to inflateInternal or bind. The overloads without a component
 * use the default one from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public abstract class MergeProgressBinding extends ViewDataBinding {
    @NonNull
    public final com.dorsara.cn.widget.LessonButton confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout current;
    @NonNull
    public final com.dorsara.cn.widget.DorsaRaCardView currentProgress;
    @NonNull
    public final com.dorsara.cn.widget.HeaderBar header;
    @NonNull
    public final android.widget.ImageView highlightIcon;
    @NonNull
    public final android.widget.ImageView highlightIcon1;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview info;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final com.dorsara.cn.widget.DorsaRaCardView previousProgress;
    @NonNull
    public final com.dorsara.cn.widget.YSProgressBar progress;
    @NonNull
    public final com.dorsara.cn.widget.GradientLayout selectBg;
    @NonNull
    public final com.dorsara.cn.widget.GradientLayout selectBg1;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview text;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview text1;
    /**
     * Returns the last value stored in mButtonState, or null if the subclass's setter has not
     * stored one yet.
     */
    @Nullable
    public ExerciseStep getButtonState() {
        return mButtonState;
    }
    /**
     * Abstract here, so a concrete subclass decides how the value is stored in mButtonState and
     * how a rebind is requested. Null is allowed.
     */
    public abstract void setButtonState(@Nullable ExerciseStep buttonState);
    // variables
    @Bindable
    public ExerciseStep mButtonState;
    /**
     * A concrete subclass passes the located views here. super runs first, then each of the
     * fourteen views is stored once in its final field in parameter order.
     */
    public MergeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsara.cn.widget.LessonButton confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout current
        , com.dorsara.cn.widget.DorsaRaCardView currentProgress
        , com.dorsara.cn.widget.HeaderBar header, android.widget.ImageView highlightIcon
        , android.widget.ImageView highlightIcon1, com.dorsara.cn.widget.YSTextview info
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , com.dorsara.cn.widget.DorsaRaCardView previousProgress
        , com.dorsara.cn.widget.YSProgressBar progress
        , com.dorsara.cn.widget.GradientLayout selectBg
        , com.dorsara.cn.widget.GradientLayout selectBg1
        , com.dorsara.cn.widget.YSTextview text, com.dorsara.cn.widget.YSTextview text1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.current = current;
        this.currentProgress = currentProgress;
        this.header = header;
        this.highlightIcon = highlightIcon;
        this.highlightIcon1 = highlightIcon1;
        this.info = info;
        this.mainContainer = mainContainer;
        this.previousProgress = previousProgress;
        this.progress = progress;
        this.selectBg = selectBg;
        this.selectBg1 = selectBg1;
        this.text = text;
        this.text1 = text1;
    }
    @NonNull
    public static MergeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MergeProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Detached inflation: the root view has no parent until the caller attaches it.
        return inflateInternal(inflater, AppResources.layout.activity_merge_progress, null, false, bindingComponent);
    }
    @NonNull
    public static MergeProgressBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MergeProgressBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the tree to root. False uses root only for layout params.
        return inflateInternal(inflater, AppResources.layout.activity_merge_progress, root, attachToRoot, bindingComponent);
    }
    public static MergeProgressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MergeProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Needs a view tree inflated from activity_merge_progress. The result is cast from the
        // base type.
        return (MergeProgressBinding)bind(bindingComponent, view, AppResources.layout.activity_merge_progress);
    }
}
