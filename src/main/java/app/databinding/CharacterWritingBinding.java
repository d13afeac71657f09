/*
 * Binds a two-slot layout: slot 0 is the ConstraintLayout root kept as constraintRoot, and slot 1
 * is the character_view handed to SquareCharacterWritingBinding. Construction maps the views,
 * clears the root tag and marks the binding dirty. executeBindings only clears that flag, and
 * setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.CharacterWritingView;

public class CharacterWritingBinding extends SquareCharacterWritingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.character_view, 1);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintRoot;

    public CharacterWritingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 plus the single id mapped at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CharacterWritingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CharacterWritingView) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the root is captured; setRootTag then links this
        // binding to the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, so callers are told every variable was
        // accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call here turns the initial -1 into 0x1; hasPendingBindings
                // reports any nonzero value as pending.
                mDirtyFlags = 0x1L;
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
        // The local field count is 0, so there are no observed fields and nothing here can mark
        // the binding dirty.
        return false;
    }
}
