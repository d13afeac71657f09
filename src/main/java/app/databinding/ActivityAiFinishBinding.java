/*
 * Holds typed references to the views of the activity_ai_finish layout, plus two bindable values:
 * an ExerciseStep button state and a GrammarAdapter. Callers get an instance only through the
 * static inflate or bind methods, and each of them ends in ViewDataBinding with the same layout
 * id. A concrete subclass implements the two abstract setters and decides how those values reach
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GrammarAdapter;
import com.dorsara.cn.R;
import com.dorsara.cn.util.lessons.LessonFinishListHeaderAnimationView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import app.model.ExerciseStep;

public abstract class ActivityAiFinishBinding extends ViewDataBinding {

    @Bindable
    public ExerciseStep mButtonState;

    @Bindable
    public GrammarAdapter mAdapter;
    @NonNull
    public final LessonButton lessonButton;
    @NonNull
    public final YSTextview titleView;
    @NonNull
    public final YSTextview finishListTitle;
    @NonNull
    public final View finishLogo;
    @NonNull
    public final LessonFinishListHeaderAnimationView headerView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Guideline statusBarGuide;

    /**
     * Stores the seven view references once; they are final, so a binding always points at the
     * views it was built with.
     */
    public ActivityAiFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LessonButton lessonButton
            , YSTextview titleView
            , YSTextview finishListTitle
            , View finishLogo
            , LessonFinishListHeaderAnimationView headerView
            , RecyclerView list
            , Guideline statusBarGuide
    ) {
        // _localFieldCount tells the library how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonButton = lessonButton;
        this.titleView = titleView;
        this.finishListTitle = finishListTitle;
        this.finishLogo = finishLogo;
        this.headerView = headerView;
        this.list = list;
        this.statusBarGuide = statusBarGuide;
    }

    @NonNull
    public static ActivityAiFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component and delegates to the four-argument overload,
        // which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAiFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here; the layout id fixes which XML this binding can be built
        // from.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_finish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAiFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_finish, null, false, component);
    }

    public static ActivityAiFinishBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_ai_finish instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiFinishBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.bind(component, view, R.layout.activity_ai_finish);
    }

    @Nullable
    public ExerciseStep getButtonState() {
        return mButtonState;
    }

    /**
     * Abstract: storing the value and refreshing the views is left to the subclass.
     */
    public abstract void setButtonState(@Nullable ExerciseStep buttonState);

    @Nullable
    public GrammarAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable GrammarAdapter adapter);
}
