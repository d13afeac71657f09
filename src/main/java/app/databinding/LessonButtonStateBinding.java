/*
 * Concrete subclass of AddCourseBinding that maps nine views by index and accepts a single
 * ExerciseStep variable. The constructor that takes a component and a root calls
 * ViewDataBinding.mapBindings with the table sViewsWithIds. It then passes the found views, cast
 * to their widget types, to the superclass constructor. mDirtyFlags records pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. Each of those three methods touches the flags only while holding the instance's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model.ExerciseStep;

public class LessonButtonStateBinding extends AddCourseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry here and is
        // read back as the root layout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( AppResources.id.bg, 1);
        sViewsWithIds.put( AppResources.id.header, 2);
        sViewsWithIds.put( AppResources.id.title, 3);
        sViewsWithIds.put( AppResources.id.rv, 4);
        sViewsWithIds.put( AppResources.id.button_layout, 5);
        sViewsWithIds.put( AppResources.id.button, 6);
        sViewsWithIds.put( AppResources.id.button_replace, 7);
        sViewsWithIds.put( AppResources.id.progress, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LessonButtonStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root at index 0 plus the eight ids mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LessonButtonStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow sViewsWithIds. For example, the view with id button sits at
        // bindings[6] and is passed as the LessonButton. If the table changes without matching
        // these casts, the wrong view is passed or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.GeneralBackground) bindings[1]
            , (com.dorsara.cn.widget.LessonButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsara.cn.widget.HeaderBar) bindings[2]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on root, so a
        // later bind of that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x2L rather than combining them. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work. The value is read under the lock, and the
            // answer is returned after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. For any other id nothing changes and false is returned,
        // which tells the caller this layout has no such variable.
        if (6 == variableId) {
            setButtonState((ExerciseStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ExerciseStep ButtonState) {
        // Stores the step in the inherited mButtonState field. It neither changes mDirtyFlags nor
        // requests a rebind.
        this.mButtonState = ButtonState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the super call declares 0 local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. No view is updated from mButtonState
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
