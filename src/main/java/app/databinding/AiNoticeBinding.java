/*
 * Keeps an AI-notice lesson screen in step with a view model and a message adapter through
 * generated data binding. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes only the views whose bits are set: the lesson button text from checkBtnString, the
 * continue layout from continueState, and the recycler view's adapter. The view references are
 * handed to BaseLessonBinding from the array that mapBindings builds in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AiMessageAdapter;
import app.dalvalor.ui.DalvaLorVM;
import app.model6.ViewEffect;
import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.DotProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.UIGuideView;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binds the views to an DalvaLorVM and an AiMessageAdapter. The vm's checkBtnString and
 * continueState LiveData are observed under local field ids 0 and 1.
 */
public class AiNoticeBinding extends BaseLessonBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view resource ids to slots 4 to 17 of the bindings array; slots 0 to 3 hold the views
     * found through binding tags, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // dirty bits: 0x1 vm.checkBtnString, 0x2 vm.continueState, 0x4 vm, 0x8 adapter, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    static {
        // Every slot here must stay below the 18 passed to mapBindings in the constructor, or the
        // view would not fit the array.
        VIEW_IDS.put(AppResources.id.header, 4);
        VIEW_IDS.put(AppResources.id.progress_bar, 5);
        VIEW_IDS.put(AppResources.id.ai_archor, 6);
        VIEW_IDS.put(AppResources.id.ai_notice_layout_container, 7);
        VIEW_IDS.put(AppResources.id.ai_notice_layout, 8);
        VIEW_IDS.put(AppResources.id.ai_image, 9);
        VIEW_IDS.put(AppResources.id.speace, 10);
        VIEW_IDS.put(AppResources.id.ai_notice_triangle, 11);
        VIEW_IDS.put(AppResources.id.ai_notice_text, 12);
        VIEW_IDS.put(AppResources.id.control_layout, 13);
        VIEW_IDS.put(AppResources.id.scroll_view, 14);
        VIEW_IDS.put(AppResources.id.scroll_view_layout, 15);
        VIEW_IDS.put(AppResources.id.ui_guide_view, 16);
        VIEW_IDS.put(AppResources.id.tolastone, 17);
    }

    /**
     * Builds an 18-slot array of views from root, using binding tags and VIEW_IDS, then hands it
     * to the array constructor.
     */
    public AiNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot is cast to its view type and passed to BaseLessonBinding; a layout that puts a
     * different view type at a slot fails here with ClassCastException. The 2 matches the local
     * field ids 0 and 1 handled in onFieldChange.
     */
    public AiNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (View) bindings[6], (LottieAnimationView) bindings[9],
                (ConstraintLayout) bindings[8], (FrameLayout) bindings[7], (YSTextview) bindings[12],
                (AppCompatImageView) bindings[11], (LessonButton) bindings[3], (ConstraintLayout) bindings[2],
                (RCRelativeLayout) bindings[13], (HeaderBar) bindings[4], (ConstraintLayout) bindings[0],
                (DotProgressBar) bindings[5], (RecyclerView) bindings[1], (NestedScrollView) bindings[14],
                (LinearLayout) bindings[15], (Space) bindings[10], (Button) bindings[17], (UIGuideView) bindings[16]);
        // The tags on these four views served only to find them during mapBindings, so they are
        // cleared once the views are held.
        this.lessonButton.setTag(null);
        this.continueLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the all-views bit 0x10, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once into locals, so every step of this pass uses the same vm and adapter.
        DalvaLorVM viewModel = mViewModel;
        AiMessageAdapter adapter = mAdapter;
        Integer checkBtnStringGetValue = null;
        ViewEffect continueStateGetValue = null;
        // 0x17 is the union of the LiveData masks 0x15 and 0x16; for example, a change to the
        // adapter alone (0x8) skips every LiveData read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is invalidate-all 0x10, vm 0x4 and checkBtnString 0x1, so a new vm or a full
            // invalidate also re-reads this LiveData.
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.getCheckBtnString()
                LiveData<Integer> checkBtnString = null;
                // With no vm the LiveData stays null, and the button receives a null resource id.
                if (viewModel != null) {
                    checkBtnString = viewModel.getCheckBtnString();
                }
                // Registers this binding as an observer of the current LiveData under local id 0
                // before reading its value, so later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, checkBtnString);
                if (checkBtnString != null) {
                    checkBtnStringGetValue = checkBtnString.getValue();
                }
            }
            // 0x16 is 0x10, 0x4 and continueState 0x2, the counterpart of the check above.
            if ((dirtyFlags & 0x16L) != 0) {
                // read vm.getContinueState()
                LiveData<ViewEffect> continueState = null;
                if (viewModel != null) {
                    continueState = viewModel.getContinueState();
                }
                // Same registration under local id 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, continueState);
                if (continueState != null) {
                    continueStateGetValue = continueState.getValue();
                }
            }
        }
        // Worked case: after setVm alone, dirtyFlags is 0x4. Both 0x4 & 0x15 and 0x4 & 0x16 are
        // nonzero, so both LiveData-driven views update, while 0x4 & 0x18 is zero and the adapter
        // is left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.bindTextResId(this.lessonButton, checkBtnStringGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.bindOp(this.continueLayout, continueStateGetValue);
        }
        // Only a new adapter (0x8) or a full invalidate (0x10) rebinds the recycler view; a null
        // adapter is passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask tested in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; the starting value of -1 makes this true even
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 44 = vm, 1 = adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 44 is the vm and 1 the adapter; a value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setVm((DalvaLorVM) variable);
        }
        else if (1 == variableId) {
            setAdapter((AiMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DalvaLorVM Vm) {
        // The field is written before the dirty bit is set, so the next executeBindings pass sees
        // the new vm.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AiMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the LiveData registrations made in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckBtnString((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmContinueState((MutableLiveData<ViewEffect>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means any property of the observed LiveData changed
    public final boolean onChangeVmCheckBtnString(MutableLiveData<Integer> VmCheckBtnString, int fieldId) {
        // Setting 0x1 and returning true leads to a rebind that refreshes only the lesson button
        // text, through mask 0x15.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmContinueState(MutableLiveData<ViewEffect> VmContinueState, int fieldId) {
        // Same as above with bit 0x2, picked up by mask 0x16 to refresh only the continue layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
