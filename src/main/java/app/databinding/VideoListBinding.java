/*
 * Binds a screen's button and RecyclerView to a SentenceQuestionViewModel2 and a
 * SentenceOptionAdapter. The button follows the view model's buttonState LiveData through observer
 * slot 0, while the adapter is a plain variable with no observer. setQvm, setAdapter and the
 * LiveData callback each set their own dirty bit and request a rebind. executeBindings applies
 * only the parts whose bits are set: button state for qvm or buttonState changes, and the adapter
 * for adapter changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.SentenceQuestionViewModel2;
import com.dorsara.cn.R;
import app.model.ExerciseStep;

public class VideoListBinding extends Q45FragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root, the RecyclerView and the button found by binding tags, so
        // mapped ids start at 3.
        sViewsWithIds.put(R.id.scroll_view, 3);

        sViewsWithIds.put(R.id.video_view, 4);

        sViewsWithIds.put(R.id.loading_layout, 5);

        sViewsWithIds.put(R.id.title, 6);

        sViewsWithIds.put(R.id.gradient, 7);

    }
    // dirty bits: 0x1 qvm.buttonState, 0x2 qvm, 0x4 adapter, 0x8 rebind everything
    public long mDirtyFlags = -1L;

    public VideoListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches observer slot 0; bindings[0], the root, is passed to the superclass as a
        // field rather than kept in a separate root field.
        super(bindingComponent, root, 1
            , (com.dorsara.cn.widget.LessonButton) bindings[2]
            , (com.dorsara.cn.widget.GradientLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.TextureVideoView) bindings[4]
            );
        // The binding tags used to find these three views during mapping are cleared.
        this.button.setTag(null);
        this.main.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xb and 0xc masks, so the first pass sets both the button
                // state and the adapter.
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
        // 34 selects qvm and 1 selects adapter, matching the ids announced by the setters; any
        // other id returns false.
        if (34 == variableId) {
                setQvm((SentenceQuestionViewModel2) variable);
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
    public void setQvm(@Nullable SentenceQuestionViewModel2 qvm) {
        this.qvm = qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SentenceOptionAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // 0x4 is only in the 0xc mask, so a new adapter skips the button-state path.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, buttonState, is observed; the adapter has no observer slot.
        switch (localFieldId) {
            case 0 :
                return onButtonStateChanged((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    private boolean onButtonStateChanged(androidx.lifecycle.MutableLiveData<ExerciseStep> buttonState, int fieldId) {
        // 0: the whole value changed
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
        // The bits are copied and cleared under the lock so that later changes schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;
        SentenceQuestionViewModel2 qvm = this.qvm;
        ExerciseStep qvmButtonStateGetValue = null;
        SentenceOptionAdapter adapter = this.adapter;

        // 0xb is 0x1 | 0x2 | 0x8; for example, setAdapter alone leaves 0x4, and 0x4 & 0xb is 0, so
        // buttonState is neither reread nor re-registered.
        if ((dirtyFlags & 0xbL) != 0) {



                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                // Registering null drops the previous observer when qvm or its LiveData is gone.
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value is null when qvm or buttonState is null or has no value yet.
            BindingAdapters.bindQuestionButtonState(this.button, qvmButtonStateGetValue);
        }
        // 0xc is 0x4 | 0x8, so the adapter is set again only on setAdapter or a full invalidation,
        // and may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAdapter(this.rv, adapter);
        }
    }
}
