/*
 * Binds a choice-question view-model and an option adapter to a layout. The view-model's title
 * fills the content text, its ButtonState LiveData drives the lesson button, and the adapter is
 * attached to the recycler view. Each setter and the LiveData observer marks its own bit, and
 * invalidateAll marks 0x8. executeBindings then runs only the updates whose mask meets the taken
 * flags, so each input refreshes just the views that depend on it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;
import app.model.ExerciseStep;
import app.adapter.OptionAdapter;

public class LessonHeaderBinding extends Q2003FragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.gradient, 6);
    }

    public LessonHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: the tagged content text, recycler view and button fill slots 1 to
        // 3, the listed ids fill 4 to 6, and the root is 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LessonHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is slot 0 and is passed on as the main layout rather than kept in a
        // separate field.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            );
        this.button.setTag(null);
        this.content.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 34 and 1 go to the two setters, each of which casts its value; any other id returns
        // false without changing anything.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.ChoiceQuestionViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((OptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.ChoiceQuestionViewModel Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable OptionAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Only 0x4 is set, so the next pass re-runs just bindAdapter and leaves the title and
            // button untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quiz.viewmodel.ChoiceQuestionViewModel qvm = mQvm;
        androidx.lifecycle.MutableLiveData<ExerciseStep> qvmButtonState = null;
        OptionAdapter adapter = mAdapter;
        java.lang.String titleString = null;
        ExerciseStep qvmButtonStateGetValue = null;

        // The mask 0xb combines full refresh, view-model and ButtonState, so the LiveData is
        // re-registered whenever the view-model may have been swapped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.ButtonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Registering on slot 0 makes later value changes reach onChangeButtonState
                // through onFieldChange; passing null drops the earlier observer.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.ButtonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        // The mask 0xa leaves out the ButtonState bit, so a new LiveData value updates the button
        // but does not re-read getTitle.
        if ((dirtyFlags & 0xaL) != 0) {



                if (qvm != null) {
                    // read qvm.title
                    titleString = qvm.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // If qvm is null, the title stays null and that null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, titleString);
        }
        // The mask 0xc means full refresh or adapter; for example, after setAdapter alone the
        // flags are 0x4, which fails 0xb and 0xa and meets only this mask.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.ButtonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
    flag mapping end*/
}
