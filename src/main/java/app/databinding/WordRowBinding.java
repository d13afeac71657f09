/*
 * Binds a word row layout with a ConstraintLayout root, eight mapped child views and two
 * variables: a resource file and an audio player. The constructor passes the nine slots from
 * mapBindings to the parent in the parent's parameter order, clears the root's tag and
 * invalidates. setVariable routes ids 36 and 32 to setters that only store the values in mRes and
 * mPlayer. executeBindings clears the dirty flags without applying anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;
import app.model6.ResourceFile;

public class WordRowBinding extends KoFcViewBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These entries fill slots 1 to 8; slot 0 is the root, which gives the nine slots passed
        // to mapBindings.
        VIEW_IDS.put(R.id.left, 1);
        VIEW_IDS.put(R.id.left_content_layout, 2);
        VIEW_IDS.put(R.id.divider, 3);
        VIEW_IDS.put(R.id.content_layout, 4);
        VIEW_IDS.put(R.id.fist_line, 5);
        VIEW_IDS.put(R.id.privador, 6);
        VIEW_IDS.put(R.id.romaji, 7);
        VIEW_IDS.put(R.id.divider1, 8);
    }

    public WordRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    public WordRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent, not the slots: content_layout (slot 4) comes first, the root
        // (slot 0) eighth and romaji (slot 7) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            );
        // mainContainer is the root from slot 0, so its mapping tag is cleared before setRootTag.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here; setRes and setPlayer add none.
                mDirtyFlags = 0x4L;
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
        // Ids other than 36 and 32 return false, and the casts throw if a wrong type arrives under
        // these ids.
        if (36 == variableId) {
            setRes((ResourceFile) variable);
        }
        else if (32 == variableId) {
            setPlayer((com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable ResourceFile res) {
        // Stored only, with no dirty bit and no rebind requested.
        this.mRes = res;
    }
    @Override
    public void setPlayer(@Nullable com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer player) {
        this.mPlayer = player;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the snapshot is the whole bind step, so hasPendingBindings becomes false until
        // invalidateAll runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
