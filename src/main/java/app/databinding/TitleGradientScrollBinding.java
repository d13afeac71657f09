/*
 * Connects a PicWordQuestionViewModel and a PicWordAdapter to the layout's lesson button and
 * recycler view. setQvm and setAdapter store their value, set bit 0x2 or 0x4 and request a rebind.
 * executeBindings then hands the model's current button step to the button and the adapter to the
 * list. The button step is observed as a LiveData registered as field 0, so new values return
 * through onFieldChange as bit 0x1. The root frame layout is held in a field of this class rather
 * than passed to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.ExerciseStep;

public class TitleGradientScrollBinding extends FragmentQ6Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 6; slots 0 to 2 (frame layout, list, button) carry binding tags, so
        // mapBindings gets 7 slots.
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 3);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.title, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main, 6);
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public TitleGradientScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TitleGradientScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.GradientLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        this.button.setTag(null);
        // Set before invalidateAll, with its tag cleared along with the other tagged views.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 sits in masks 0xb and 0xc, so the first pass updates
                // both the button and the list.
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
        // Id 34 selects the view model and 1 the adapter; other ids return false.
        if (34 == variableId) {
            setQvm((quiz.viewmodel.PicWordQuestionViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((app.adapter.PicWordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable quiz.viewmodel.PicWordQuestionViewModel Qvm) {
        // Bit 0x2 is only in mask 0xb: the button state is recomputed while the adapter is left
        // alone.
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.adapter.PicWordAdapter Adapter) {
        // Bit 0x4 is only in mask 0xc, so a new adapter skips the LiveData work.
        this.mAdapter = Adapter;
        synchronized(this) {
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
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
        // Field id 0 is what a LiveData change reports; it marks bit 0x1.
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
        // Reading and clearing the flags in one locked step keeps a concurrently set bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> androidXDatabindingViewDataBindingSafeUnboxQvmButtonState = null;
        quiz.viewmodel.PicWordQuestionViewModel qvm = mQvm;
        app.adapter.PicWordAdapter adapter = mAdapter;
        ExerciseStep androidXDatabindingViewDataBindingSafeUnboxQvmButtonStateGet = null;

        // For example, flags 0x1 (a new button value) give 0x1 & 0xb = 1, so this block runs,
        // while 0x1 & 0xc = 0 skips the adapter.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    androidXDatabindingViewDataBindingSafeUnboxQvmButtonState = qvm.getButtonState();
                }


                // A null model registers null, which stops observing any earlier model's LiveData.
                updateLiveDataRegistration(0, androidXDatabindingViewDataBindingSafeUnboxQvmButtonState);


                if (androidXDatabindingViewDataBindingSafeUnboxQvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxQvmButtonStateGet = androidXDatabindingViewDataBindingSafeUnboxQvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null is passed when the model, its LiveData or its value is absent.
            BindingAdapters.bindQuestionButtonState(this.button, androidXDatabindingViewDataBindingSafeUnboxQvmButtonStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the adapter copied at the start of the pass, which may be null.
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qvm.buttonState
        flag 1 (0x2L): qvm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
