/*
 * Binds a share card layout with no data variables. The root and twelve id-tagged views fill
 * thirteen slots; the twelve tagged views go to the parent class as typed widgets and the root is
 * kept here as rootLayout. Only the dirty-flag cycle remains, guarded by the instance lock:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class ShareCardBinding2 extends MillstoneShareCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.share_date, 2);
        sViewsWithIds.put(R.id.share_sub_title, 3);
        sViewsWithIds.put(R.id.special_day, 4);
        sViewsWithIds.put(R.id.special_day_type, 5);
        sViewsWithIds.put(R.id.orginal_sentence, 6);
        sViewsWithIds.put(R.id.sentence_trans, 7);
        sViewsWithIds.put(R.id.who_said, 8);
        sViewsWithIds.put(R.id.share_layout, 9);
        sViewsWithIds.put(R.id.icon_layout, 10);
        sViewsWithIds.put(R.id.app_icon, 11);
        // The value paired with each id is the array slot the constructor reads that view from, so
        // both places must agree.
        sViewsWithIds.put(R.id.share_card_sub_intro, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ShareCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ShareCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the first view passed is
        // bindings[11], app_icon, and the second is bindings[1], the avatar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.dorsara.cn.widget.AvatarView) bindings[1]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.ShadowText) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        // Slot 0 is the root; it stays in this class rather than being passed to the parent.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's -1 with 1 and schedules the first rebind, so the binding
        // reports pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is the whole state, so assignment suffices here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holding the lock here pairs with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no bound expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
