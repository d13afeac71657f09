/*
 * Binds a layout of a root and nine child views, with no bound variables. The children are an
 * icon, several text fields and three row containers. The constructor finds each view once by id,
 * passes the children to the superclass, keeps the root in its own field, and marks a rebind
 * pending. The rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class StreakInfoBindingImpl extends RewardDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine ids in slots 1 to 9, plus the root in slot 0, make the 10 slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.item_icon, 1);
        viewsWithIds.put(AppResources.id.item_total_count, 2);
        viewsWithIds.put(AppResources.id.item_name, 3);
        viewsWithIds.put(AppResources.id.streak_layout, 4);
        viewsWithIds.put(AppResources.id.steak_count, 5);
        viewsWithIds.put(AppResources.id.daily_mission_layout, 6);
        viewsWithIds.put(AppResources.id.daily_mission_count, 7);
        viewsWithIds.put(AppResources.id.bet_layout, 8);
        viewsWithIds.put(AppResources.id.bet_count, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public StreakInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public StreakInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order starts at slot 9 and then jumps between slots, following the superclass
        // parameter list. Swapping two entries of different widget types fails the cast at
        // construction. Swapping two entries of the same type would bind each field to the other
        // view without any error.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root is kept in this class's own field rather than in the superclass, and its tag is
        // then cleared.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root, so a later lookup from that view returns this
        // instance.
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
        // Every id and value is accepted and dropped, and the result is true regardless.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
