/*
 * Wraps a LinearLayout root with four id'd children (a GamblingMissionProgress, a RelativeLayout,
 * an AppCompatImageView and a YSTextview) and hands them to GamblingMissionStaticCardBinding,
 * binding no expressions. The two constructors chain: one finds views by id into a five-slot
 * array, and the other casts each slot to its type. After construction, invalidateAll sets bit 0
 * and requests a rebind, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class GamblingMissionBinding extends GamblingMissionStaticCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // The ids take slots 1 to 4 and slot 0 is reserved for the root, hence the array size of 5
        // in the constructor below.
        sViewIds.put(R.id.mission_on_going, 1);
        sViewIds.put(R.id.mission_finish_layout, 2);
        sViewIds.put(R.id.box, 3);
        sViewIds.put(R.id.box_info, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public GamblingMissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    public GamblingMissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so box (slot
        // 3) comes first and mission_on_going (slot 1) comes last. A wrong index shows up as a
        // ClassCastException only when the view's class does not match the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dorsara.cn.ui.challenge.view.GamblingMissionProgress) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
