/*
 * Binds a resource card's audio button, card background and text to a content string and a
 * selection mode. Four variables can be set, but only content and select set dirty bits and
 * request rebinds. res and repo are stored and are never read by executeBindings. During a pass,
 * the selection drives the state of all three views and the content sets the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model6.PlaybackMode;
import app.model6.ResourceFile;

public class ResourceItemBinding extends SqureWordAdapterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ResourceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout at 0, the card at 1, the audio button at 2 and the
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ResourceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.autioplay.setTag(null);
        this.cardMain.setTag(null);
        this.itemCardview.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is in both masks in executeBindings, so a full refresh reapplies both the
                // selection state and the text.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones used for the same names in the word card binding, such as 7 for
        // content and 38 for select. Unmatched ids return false.
        if (7 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setSelect((PlaybackMode) variable);
        }
        else if (36 == variableId) {
            setRes((ResourceFile) variable);
        }
        else if (35 == variableId) {
            setRepo((app.data.MediaPathConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable PlaybackMode Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setRes(@Nullable ResourceFile Res) {
        // Only stores the value. With no dirty bit or rebind request, it has no effect on the
        // views bound here.
        this.mRes = Res;
    }
    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        // Like setRes, this stores the value without marking any flag.
        this.mRepo = Repo;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets setters that run during binding set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        PlaybackMode select = mSelect;
        // 0x12L means select (0x2) or a full refresh. For example, setSelect alone gives flags
        // 0x2. Then 0x2 & 0x12 runs this block, while 0x2 & 0x11 is 0, so the text is not reset.
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.bindAudioButtonState(this.autioplay, select);
            BindingAdapters.bindCardBackgroundState(this.itemCardview, select);
            BindingAdapters.bindTextColorState(this.text, select);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.text, content);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): select
        flag 4 (0x10L): null
    flag mapping end*/
}
