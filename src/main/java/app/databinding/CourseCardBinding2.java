/*
 * Binds a card layout: fourteen views found through the id table plus the root card view found by
 * its binding tag. The static block builds the table that mapBindings uses to fill a 15-slot
 * array. The three-argument constructor casts each slot to its view type and passes it to the
 * parent binding. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;

public class CourseCardBinding2 extends LayoutBookCardBinding {
    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings
     * together with the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 has no entry here
     * because it holds the root card.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; the constructor's invalidateAll then overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray array = new SparseIntArray();
        array.put(AppResources.id.main_layout, 1);
        array.put(AppResources.id.highlight_bg, 2);
        array.put(AppResources.id.cover, 3);
        array.put(AppResources.id.title, 4);
        array.put(AppResources.id.total_words, 5);
        array.put(AppResources.id.progress_layout, 6);
        array.put(AppResources.id.learned_layout, 7);
        array.put(AppResources.id.learned_num, 8);
        array.put(AppResources.id.progress_bar, 9);
        array.put(AppResources.id.barrier, 10);
        array.put(AppResources.id.vip_icon, 11);
        array.put(AppResources.id.intro_bg, 12);
        array.put(AppResources.id.intro_btn, 13);
        array.put(AppResources.id.intro_btn_range, 14);
        sIncludes = includes;
        sViewsWithIds = array;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public CourseCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus slots 1 to 14 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this binding keeps no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because bit 1 is the only flag value this class ever
            // sets.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is updated here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public CourseCardBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 tells ViewDataBinding that there are no local observable fields. Each cast must
        // match the slot in the id table; for example, slot 10 is the barrier and slot 0 is the
        // root card.
        super(bindingComponent, root, 0, (Barrier) objects[10], (CardView) objects[0], (RCImageView) objects[3], (RCRelativeLayout) objects[2], (RCRelativeLayout) objects[12], (TextView) objects[13], (View) objects[14], (ConstraintLayout) objects[7], (TextView) objects[8], (ConstraintLayout) objects[1], (ProgressBar) objects[9], (LinearLayout) objects[6], (TextView) objects[4], (TextView) objects[5], (ImageView) objects[11]);
        // Clears the binding tag that mapBindings used to find the root card.
        this.cardView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
    }
}
