/*
 * Binds a word-ordering question screen to a WordOrderViewModel and a SentenceOptionAdapter. It
 * writes the model's ask text into the title, passes the adapter to the RecyclerView and observes
 * the model's buttonState LiveData to drive the button. Each source has its own bit in
 * mDirtyFlags, and executeBindings masks those bits so each view is updated only when one of its
 * inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.WordOrderViewModel;
import app.model.ExerciseStep;

public class WordListBinding6 extends Q57Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 come from resource ids; slots 0 to 3 (main layout, title, recycler view and
        // button) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 4);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.main_container, 5);
        sViewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 6);
    }

    public WordListBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than index 6 used for the gradient.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WordListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the buttonState LiveData; the adapter and the ask text are
        // not observed.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[3]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.button.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit here, one above the three per-source bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34 and 1 are accepted; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (34 == variableId) {
            setQvm((WordOrderViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SentenceOptionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQvm(@Nullable WordOrderViewModel vm) {
        this.mQvm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SentenceOptionAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // An adapter change sets only 0x4, which triggers only the RecyclerView update in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change of buttonState sets 0x1 and returns true to schedule a rebind; other
     * field ids return false.
     */
    private boolean onButtonStateChanged(MutableLiveData<ExerciseStep> ButtonState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        WordOrderViewModel qvm = this.mQvm;
        java.lang.String qvmGetAsk = null;
        SentenceOptionAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        ExerciseStep qvmButtonStateGetValue = null;

        // 0xb is 0x8|0x2|0x1, every input of the button: a LiveData change (0x1) passes here,
        // while an adapter change alone (0x4) does not, so the observer is not registered again
        // for it.
        if ((dirtyFlags & 0xbL) != 0) {


                // 0xa is 0x8|0x2: getAsk is read only on a full rebind or a new view model, not
                // when the LiveData fires, since the title does not depend on it.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (qvm != null) {
                        // read qvm.getAsk()
                        qvmGetAsk = qvm.getAsk();
                    }
                }



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // A null model drops the observer on the previous model's LiveData.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // 0xc is 0x8|0x4, so setAdapter alone gives 0x4 & 0xc = 0x4 and rebinds only the
        // RecyclerView.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        // Guarded by the same 0xa mask as the read, so a LiveData change (0x1) leaves the title
        // alone rather than clearing it with the still-null qvmGetAsk.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, qvmGetAsk);
        }
    }
    // dirty flag: 0x1 button state changed, 0x2 qvm set, 0x4 adapter set, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
