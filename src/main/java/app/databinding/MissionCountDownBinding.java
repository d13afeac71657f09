/*
 * Binds a FrameLayout root holding a title, a MissionCountDownView, a background image, a
 * GamblingMissionProgress, a sub-info text and two card views, each paired with a text label.
 * mapBindings fills a ten-slot array from viewIds. The array constructor forwards the nine
 * children to GamblingFailedCardBinding in that parent's parameter order and keeps the root in
 * rootLayout. No variable or observed field exists, so executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MissionCountDownBinding extends GamblingFailedCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root; the two card views sit at slots 6 and 8, with their labels right
        // after them at slots 7 and 9.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.title, 1);
        viewIds.put(com.dorsara.cn.R.id.count_down_view, 2);
        viewIds.put(com.dorsara.cn.R.id.bg_img, 3);
        viewIds.put(com.dorsara.cn.R.id.mission_progress, 4);
        viewIds.put(com.dorsara.cn.R.id.sub_info, 5);
        viewIds.put(com.dorsara.cn.R.id.join_chanllenge_again, 6);
        viewIds.put(com.dorsara.cn.R.id.join_txt, 7);
        viewIds.put(com.dorsara.cn.R.id.dismiss_button, 8);
        viewIds.put(com.dorsara.cn.R.id.dismiss_txt, 9);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MissionCountDownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public MissionCountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in the order 3, 2, 8, 9, 6, 7, 4, 5, 1, so adding a view needs
        // both a viewIds entry and the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dorsara.cn.ui.challenge.view.MissionCountDownView) bindings[2]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[9]
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.ui.challenge.view.GamblingMissionProgress) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
