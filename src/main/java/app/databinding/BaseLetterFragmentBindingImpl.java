/*
 * Keeps the views of fragment_base_letter_q1_fragment in step with three variables, a
 * KanaOptionAdapter, a title string and a ChoiceQuizViewModel, and with the view model's
 * buttonState LiveData. Each setter raises its own dirty bit and requests a rebind, and a change
 * in the watched LiveData raises bit 0x1 through onFieldChange. executeBindings takes and clears
 * the bits under the lock, then tests masks so that only the affected values are pushed into the
 * lesson button, recycler view and title view.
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
 * Binding for fragment_base_letter_q1_fragment. Slot 0 is the root, which carries the tag
 * layout/fragment_base_letter_q1_fragment_0; the other views are found by id, or by the tag
 * binding_N (N their slot) where the layout has no id for them. Variables: adapter, titleName, vm;
 * setting one schedules a rebind.
 */
public class BaseLetterFragmentBindingImpl extends BaseLetterFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 1, 4, 5 and 7 are looked up by id; slots 2, 3, 6 and 8 are matched by their
        // binding_N tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.audio_button, 1);
        sViewsWithIds.put(AppResources.id.guideline, 4);
        sViewsWithIds.put(AppResources.id.main_layout, 5);
        sViewsWithIds.put(AppResources.id.scroll_view, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BaseLetterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 and the eight child views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BaseLetterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[1]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        // These four views were matched by binding_N tags, so their tags are cleared once they are
        // mapped.
        this.cardButton.setTag(null);
        this.lessonButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes it,
            // so all three bindings run on the next pass.
            mDirtyFlags = 0x10L;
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
        // Ids 1, 42 and 44 match the ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setAdapter((app.adapter.KanaOptionAdapter) variable);
        }
        else if (42 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setVm((lesson.viewmodel.ChoiceQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.adapter.KanaOptionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable lesson.viewmodel.ChoiceQuizViewModel Vm) {
        // Bit 0x8 falls inside mask 0x19, so the next pass reads the new model's buttonState and
        // moves the LiveData observer to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmButtonStateChanged((androidx.lifecycle.LiveData<app.model.ExerciseStep>) object, fieldId);
        }
        return false;
    }

    private boolean onVmButtonStateChanged(androidx.lifecycle.LiveData<app.model.ExerciseStep> VmButtonState, int fieldId) {
        // LiveData changes are reported with BR._all, and returning true tells the base class that
        // a rebind is needed.
        if (fieldId == com.dorsara.cn.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.adapter.KanaOptionAdapter adapter = this.mAdapter;
        java.lang.String titleName = this.mTitleName;
        lesson.viewmodel.ChoiceQuizViewModel vm = this.mVm;
        androidx.lifecycle.LiveData<app.model.ExerciseStep> vmButtonState = null;
        app.model.ExerciseStep vmButtonStateGetValue = null;

        // 0x19 joins buttonState (0x1), vm (0x8) and full refresh (0x10). For example,
        // setTitleName alone gives 0x4, and 0x4 & 0x19 is 0, so the LiveData is neither re-read
        // nor re-registered.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.buttonState
                vmButtonState = vm.getButtonState();
            }
            // When vm or its buttonState is null, null is registered here, which drops any earlier
            // observer so a replaced LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, vmButtonState);
            if (vmButtonState != null) {
                vmButtonStateGetValue = vmButtonState.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null step reaches the adapter whenever vm, the LiveData or its value is null.
            BindingAdapters.bindQuestionButtonState(this.lessonButton, vmButtonStateGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for titleName (0x4) or full refresh (0x10), and a null title is passed to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.buttonState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): titleName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
