/*
 * Binds a lesson screen whose lesson button follows two LiveData values from a LessonViewModel: a
 * string resource id for its text and a ViewEffect for its state. Setting the view model or either
 * LiveData firing sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * values and calls the binding adapters. Other views, found by id, are only passed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.model6.ViewEffect;
import com.dorsara.cn.R;

public class StudyPlanBinding extends ComicLessonBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 is the lesson button. The button
     * has no entry here, and its tag is cleared in the constructor once it is resolved.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.continue_layout, 3);
        sViewsWithIds.put(R.id.header_step, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.trans_btn, 6);
        sViewsWithIds.put(R.id.trans_icon, 7);
        sViewsWithIds.put(R.id.settings_btn, 8);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the button text LiveData and 1 is the continue state. The unchecked casts hold only
        // while those registrations keep these numbers.
        switch (localFieldId) {
            case 0: {
                return onCheckBtnStringChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onContinueStateChanged((MutableLiveData<ViewEffect>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onCheckBtnStringChanged(MutableLiveData<Integer> mldCheckBtnString, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. The method marks bit 0x1 and returns
        // true so a rebind is scheduled; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContinueStateChanged(MutableLiveData<ViewEffect> mldContinueState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public StudyPlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StudyPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, one for each LiveData watched in executeBindings.
        super(bindingComponent, root, 2
            , (com.dorsara.cn.widget.LessonButton) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.lessonButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag the mapping lists as null. It is included in both masks 0xd and
                // 0xe, so a full invalidate re-reads and rebinds both values.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted, and it must be a LessonViewModel, or the cast fails.
        // Any other id returns false and leaves the binding unchanged.
        if (44 == variableId) {
            setVm((app.lesson.panel.LessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable app.lesson.panel.LessonViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both masks in executeBindings, so a new view model re-reads both
            // LiveData objects and re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being bound sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmCheckBtnStringGetValue = null;
        app.model6.ViewEffect vmContinueStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCheckBtnString = null;
        androidx.lifecycle.LiveData<app.model6.ViewEffect> vmContinueState = null;
        app.lesson.panel.LessonViewModel vm = this.vm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, so the text is re-read when its LiveData fires, the view
            // model changes or everything is invalidated. A change to continueState alone (0x2)
            // skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.checkBtnString
                    vmCheckBtnString = vm.getCheckBtnString();
                }
                // Registration happens even when vm is null, passing null in that case. That is
                // how the observer on a previous view model's LiveData is swapped or dropped.
                updateLiveDataRegistration(0, vmCheckBtnString);


                if (vmCheckBtnString != null) {
                    // read vm.checkBtnString.getValue()
                    vmCheckBtnStringGetValue = vmCheckBtnString.getValue();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8. The continue state is refreshed on its own change, a view
            // model change or a full invalidate, but not when only the text fires.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.continueState
                    vmContinueState = vm.getContinueState();
                }
                updateLiveDataRegistration(1, vmContinueState);


                if (vmContinueState != null) {
                    // read vm.continueState.getValue()
                    vmContinueStateGetValue = vmContinueState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When vm or its LiveData is null, the adapter receives null rather than being
            // skipped.
            BindingAdapters.bindOp(this.lessonButton, vmContinueStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindTextResId(this.lessonButton, vmCheckBtnStringGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkBtnString
        flag 1 (0x2L): vm.continueState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
