/*
 * Binds a settings layout whose ids name a header, a sound switch and an HSK filter list, passing
 * six views found by id to its superclass and keeping the root RelativeLayout itself. The public
 * constructor asks mapBindings for a 7-slot array. The second constructor casts the slots in the
 * superclass parameter order, tags the root and triggers the first rebind. There are no variables,
 * so only mDirtyFlags changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SoundSettingsBinding2 extends HskFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dorsara.cn.AppResources.id.header, 1);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.sound_effect, 2);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.switch_sound, 3);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.hsk_filter_container_title, 4);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.hsk_filter_container_scroll, 5);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.hsk_filter_container, 6);
    }
    /**
     * Root view from slot 0; the superclass constructor has no parameter for it.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SoundSettingsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public SoundSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 1, 6, 5, 4, 2, 3 follows the superclass parameters rather than the slot
        // numbers; swapping two slots of different types fails with a ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; executeBindings later clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
