/*
 * Binds a reward-claim layout with a frame root and nine views mapped by id, among them a header,
 * a card, a coin button, a claim animation view and a Lottie animation box. mapBindings fills a
 * ten-slot array. The superclass constructor receives slots 1 through 9 in its own argument order,
 * and the root is kept in rootLayout. There are no variables: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings just clears the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonClaimBinding extends RewardListViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.list_layout, 1);
        sViewsWithIds.put(AppResources.id.header, 2);
        sViewsWithIds.put(AppResources.id.wink_box, 3);
        sViewsWithIds.put(AppResources.id.claim_title, 4);
        sViewsWithIds.put(AppResources.id.card, 5);
        sViewsWithIds.put(AppResources.id.detail_layout, 6);
        sViewsWithIds.put(AppResources.id.coin_btn, 7);
        sViewsWithIds.put(AppResources.id.button, 8);
        // Slot numbers follow this table, not the order of the superclass arguments; for example,
        // claim_view maps to slot 9 but is passed fourth.
        sViewsWithIds.put(AppResources.id.claim_view, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public LessonClaimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids. A view whose id is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.LessonButton) bindings[8]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.ui.challenge.view.ClaimAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // Casting slot 0 to FrameLayout requires the layout root to be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Any variable id is reported as set, and nothing is stored.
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
}
