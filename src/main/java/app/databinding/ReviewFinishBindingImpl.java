/*
 * Binds the review finish layout to an adapter for its list and a step value for its button, and
 * pushes each value into its view only when that value's own dirty bit is set. setAdapter and
 * setButtonState store the value, set bit 0x1 or 0x2, notify observers and schedule a rebind.
 * invalidateAll sets 0x4, which both branches of executeBindings also accept. setVariable routes
 * the generic ids 1 and 6 to those setters, so the typed path and the generic path end in the same
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

/**
 * Binding for activity_review_finish. Slot 0 is the root, which carries the tag
 * layout/activity_review_finish_0; the other views are found by id, or by the tag binding_N (N
 * their slot) where the layout has no id for them. Variables: adapter, buttonState; setting one
 * schedules a rebind.
 */
public class ReviewFinishBindingImpl extends ReviewFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the button and slot 5 the list; these are the two views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.button, 1);
        sViewsWithIds.put(AppResources.id.finish_logo, 2);
        sViewsWithIds.put(AppResources.id.header, 3);
        sViewsWithIds.put(AppResources.id.lesson_header, 4);
        sViewsWithIds.put(AppResources.id.rv, 5);
        sViewsWithIds.put(AppResources.id.status_bar_guide, 6);
        sViewsWithIds.put(AppResources.id.title, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ReviewFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorsara.cn.util.lessons.LessonFinishListHeaderAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, not one of the variable bits. After construction,
            // executeBindings therefore runs both binding adapters with whatever the two fields
            // hold.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 1.
            // Id 6 behaves the same way for its own type.
            setAdapter((app.review.adapter.ReviewAdapter) variable);
        }
        else if (6 == variableId) {
            setButtonState((app.model.ExerciseStep) variable);
        }
        else {
            // An unknown id leaves the fields and flags untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.review.adapter.ReviewAdapter Adapter) {
        this.adapter = Adapter;
        // The bit is ORed in, so a buttonState bit or full-rebind bit set earlier is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setButtonState(@Nullable app.model.ExerciseStep ButtonState) {
        this.buttonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.review.adapter.ReviewAdapter adapter = this.adapter;
        app.model.ExerciseStep buttonState = this.buttonState;
        // Mask 0x5 means the adapter changed or a full rebind is due. After only setAdapter the
        // flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the list is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        // Mask 0x6 fires for a buttonState change or a full rebind, so the button is left alone
        // when only the adapter changed.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindButtonState(this.button, buttonState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): buttonState
        flag 2 (0x4L): null
    flag mapping end*/
}
