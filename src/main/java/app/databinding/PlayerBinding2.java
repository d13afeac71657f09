/*
 * Binds a question screen to two variables, a QuestionViewModel3 and an OptionAdapter, and
 * observes the view model's button state LiveData. Each setter stores its value, sets its own
 * dirty bit, notifies its property id and requests a rebind, while a LiveData change reaches
 * onFieldChange and sets bit 0x1. executeBindings reads and clears the flags under the lock and
 * re-registers the observer on the current LiveData. It then pushes the button state to buttonView
 * and the adapter to recyclerView, each only when a bit it depends on is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.OptionAdapter;
import com.dorsara.cn.AppResources;
import quiz.viewmodel.QuestionViewModel3;
import app.model.ExerciseStep;

public class PlayerBinding2 extends Q17Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.main_container, 4);
        sViewsWithIds.put(AppResources.id.title, 5);
        sViewsWithIds.put(AppResources.id.play_btn_holder, 6);
        sViewsWithIds.put(AppResources.id.play_btn, 7);
        sViewsWithIds.put(AppResources.id.play_btn_icon, 8);
        sViewsWithIds.put(AppResources.id.fl_layout, 9);
        sViewsWithIds.put(AppResources.id.gradient, 10);
        sViewsWithIds.put(AppResources.id.main, 11);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Bits: 0x1 means the button state LiveData changed, 0x2 means qvm was set, 0x4 means the
     * adapter was set, and 0x8 means a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PlayerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the count of observed local fields, and slot 0 of those is used
        // for the button state LiveData in executeBindings.
        super(bindingComponent, root, 1, (com.dorsara.cn.widget.LessonButton) bindings[2]
                , (com.dorsara.cn.widget.PowerFlowLayout) bindings[9]
                , (com.dorsara.cn.widget.GradientLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.dorsara.cn.widget.SemiSquareButton) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.dorsara.cn.widget.YSTextview) bindings[5]
        );
        // Slots 0, 1 and 2 are not in sViewsWithIds and are found by their tags, so those tags are
        // cleared after mapping.
        this.buttonView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 routes to setQvm and id 1 to setAdapter. Other ids return false and leave all
        // state untouched.
        if (34 == variableId) {
            setQvm((QuestionViewModel3) variable);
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
    public void setQvm(@Nullable QuestionViewModel3 Qvm) {
        this.mQvm = Qvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable OptionAdapter Adapter) {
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
                return onChangeQvmButtonState((androidx.lifecycle.MutableLiveData<ExerciseStep>) object, fieldId);
        }
        return false;
    }
    /**
     * Changes from the observed LiveData arrive with fieldId 0. That case sets bit 0x1 and returns
     * true so a rebind is scheduled, and any other field id returns false.
     */
    private boolean onChangeQvmButtonState(androidx.lifecycle.MutableLiveData<ExerciseStep> QvmButtonState, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionViewModel3 qvm = mQvm;
        ExerciseStep qvmButtonStateGetValue = null;
        OptionAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<ExerciseStep> qvmButtonState = null;

        // Mask 0xb covers bits 0x1, 0x2 and 0x8, which is everything that can change the button
        // state. The LiveData is fetched again and its registration refreshed so that replacing
        // qvm moves the observer to the new view model. With a null qvm the registration receives
        // null and the value stays null.
        if ((dirtyFlags & 0xbL) != 0) {


                if (qvm != null) {
                    // read qvm.buttonState
                    qvmButtonState = qvm.getButtonState();
                }
                updateLiveDataRegistration(0, qvmButtonState);


                if (qvmButtonState != null) {
                    // read qvm.buttonState.getValue()
                    qvmButtonStateGetValue = qvmButtonState.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.bindQuestionButtonState(this.buttonView, qvmButtonStateGetValue);
        }
        // Mask 0xc is bits 0x4 and 0x8. Example: if only setAdapter ran, the flags are 0x4. Then
        // 0x4 & 0xb is 0, so the button is skipped, and 0x4 & 0xc is 4, so the adapter is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }
}
