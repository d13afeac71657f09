/*
 * Concrete binding for a layout with a RelativeLayout root, a LessonButton and a RecyclerView. It
 * pushes two variables into those views: an ExerciseStep through BindingAdapters.bindButtonState
 * and a KanaLessonAdapter through BindingAdapters.bindAdapter. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under the lock, and calls only the adapters whose own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.kana.ui.KanaLessonAdapter;
import app.model.ExerciseStep;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public class LessonButtonBinding extends TalrariaFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed at these slot indexes in the bindings array. Slots 0 to 2
        // hold the views mapBindings finds by tag, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.status_bar_guide, 3);
        sViewsWithIds.put(AppResources.id.zenigame, 4);
        sViewsWithIds.put(AppResources.id.c_title, 5);
        sViewsWithIds.put(AppResources.id.finish_list_title, 6);
    }
    
    
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    

    public LessonButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 is one more than the highest index used, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LessonButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each index must
        // match the slot table above.
        super(bindingComponent, root, 0
            , (LessonButton) bindings[2]
            , (YSTextview) bindings[5]
            , (YSTextview) bindings[6]
            , (RecyclerView) bindings[1]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[4]
            );
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies both variables even if neither
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 already triggers both adapters, so the variable bits it
            // replaces are not needed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 6 and 1 are the ones the setters pass to notifyPropertyChanged. A value of the
        // wrong type for its id throws ClassCastException, and any other id returns false without
        // storing anything.
        if (6 == variableId) {
            setButtonState((ExerciseStep) variable);
        }
        else if (1 == variableId) {
            setAdapter((KanaLessonAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable ExerciseStep ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable KanaLessonAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reading and clearing under the lock the setters use means a bit set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value stored between the two steps is
        // applied now and also leaves its bit set for one more pass.
        ExerciseStep buttonState = mButtonState;
        KanaLessonAdapter adapter = mAdapter;
        // 0x1: buttonState, 0x2: adapter, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, after construction the flags are 0x4: 0x4 & 0x5 and 0x4 & 0x6 are both
            // non-zero, so both adapters run. After setAdapter alone the flags are 0x2: 0x2 & 0x5
            // is 0, so only bindAdapter runs.
            BindingAdapters.bindButtonState(this.button, buttonState);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
}
