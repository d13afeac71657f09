/*
 * Binds an AvatarPicUiItem to an AvatarView and a text view, and follows two LiveData values of
 * that item so the views update when they change. setM3vm stores the item and marks bit 0x4.
 * LiveData callbacks arrive through onFieldChange and set bit 0x1 or 0x2. executeBindings takes a
 * snapshot of these bits, then re-reads and reapplies only what the set bits cover. invalidateAll
 * uses bit 0x8, which is part of every mask, so it forces the full pass. After construction, every
 * read or change of the flags happens under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MsgItemBinding extends AiMessageBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all three slots, with the root at 0, are filled from the
        // tags mapBindings finds.
        sViewsWithIds = null;
    }

        /**
         * Handles local field 0. Bit 0x1L makes the next pass re-read msgUIState and reapply
         * bindM3State, without touching the avatar URL or the text.
         */
        public final boolean onMsgUIStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMsgUIState, int fieldId) {
            // field id 0 means the whole value changed
            if (fieldId == 0) {
        synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Same scheme for local field 1: bit 0x2L limits the next pass to re-reading pic and
         * resetting the text.
         */
        public final boolean onPicChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPic, int fieldId) {
            if (fieldId == 0) {
        synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    public MsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, which match registrations 0 and 1 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorsara.cn.widget.AvatarView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.avatarView.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L falls inside the 0xd, 0xe and 0xc masks, so a full invalidation runs all
                // three blocks.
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
        // Only id 20 is accepted, the same id setM3vm passes to notifyPropertyChanged; any other
        // id returns false. A value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setM3vm((app.dalvalor.ui.AvatarPicUiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM3vm(@Nullable app.dalvalor.ui.AvatarPicUiItem M3vm) {
        // The item is stored before the bit is set, so the pass this requests reads the new value.
        // 0x4L is in all three masks, because every shown value comes from the item.
        this.m3vm = M3vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onMsgUIStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onPicChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so bits set while the pass runs are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ViewModelMsgUIStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMsgUIState = null;
        app.dalvalor.ui.AvatarPicUiItem m3vm = this.m3vm;
        java.lang.String ViewModelPicGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPic = null;
        java.lang.String m3vmAvatar = null;
        int unboxViewModelMsgUIStateGetValue = 0;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, if only onMsgUIStateChanged fired, the
        // flags are 0x1, so 0x1 & 0xd is non-zero while 0x1 & 0xe and 0x1 & 0xc are zero; only
        // this block and its view update run.
        if ((dirtyFlags & 0xdL) != 0) {

                if (m3vm != null) {
                    // read m3vm.msgUIState
                    ViewModelMsgUIState = m3vm.getMsgUIState();
                }
                // Runs even when the item is null, so slot 0 is given null and the previous
                // LiveData is no longer followed.
                updateLiveDataRegistration(0, ViewModelMsgUIState);


                // A null LiveData or null value becomes 0 through safeUnbox, so bindM3State always
                // gets an int.
                if (ViewModelMsgUIState != null) {
                    // read m3vm.msgUIState.getValue()
                    ViewModelMsgUIStateGetValue = ViewModelMsgUIState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(m3vm.msgUIState.getValue())
                unboxViewModelMsgUIStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMsgUIStateGetValue);
        }
        // 0xe is 0x2, 0x4 and 0x8 together: a pic change, a new item or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (m3vm != null) {
                    // read m3vm.pic
                    ViewModelPic = m3vm.getPic();
                }
                updateLiveDataRegistration(1, ViewModelPic);


                if (ViewModelPic != null) {
                    // read m3vm.pic.getValue()
                    ViewModelPicGetValue = ViewModelPic.getValue();
                }
        }
        // getAvatar is a plain getter and is not observed, so the avatar is re-read only when the
        // item is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (m3vm != null) {
                    // read m3vm.avatar
                    m3vmAvatar = m3vm.getAvatar();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same unboxed state value.
            BindingAdapters.bindM3State(this.avatarView, unboxViewModelMsgUIStateGetValue);
            BindingAdapters.bindM3State(this.image, unboxViewModelMsgUIStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAvatarUrl(this.avatarView, m3vmAvatar);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null pic, coming from a null item, LiveData or value, reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.image, ViewModelPicGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m3vm.msgUIState
        flag 1 (0x2L): m3vm.pic
        flag 2 (0x4L): m3vm
        flag 3 (0x8L): null
    flag mapping end*/
}
