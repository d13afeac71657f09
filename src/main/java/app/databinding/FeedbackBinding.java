/*
 * Binds the feedback layout's views into an array of fixed slots and hands them to its superclass,
 * with no variables or expressions to evaluate. The two-argument constructor calls mapBindings
 * with 17 slots, using sViewsWithIds to say which slot each id fills, and the three-argument
 * constructor casts each slot to its view type. Rebinding only tracks mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it, all under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class FeedbackBinding extends ActivityFeedBackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // these ids take slots 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.header, 1);
        sViewsWithIds.put(AppResources.id.sendbtn, 2);
        sViewsWithIds.put(AppResources.id.scroll_view, 3);
        sViewsWithIds.put(AppResources.id.email, 4);
        sViewsWithIds.put(AppResources.id.about_layout, 5);
        sViewsWithIds.put(AppResources.id.option_title, 6);
        sViewsWithIds.put(AppResources.id.group, 7);
        sViewsWithIds.put(AppResources.id.box1, 8);
        sViewsWithIds.put(AppResources.id.box2, 9);
        sViewsWithIds.put(AppResources.id.box3, 10);
        sViewsWithIds.put(AppResources.id.box4, 11);
        sViewsWithIds.put(AppResources.id.detail_layout, 12);
        sViewsWithIds.put(AppResources.id.input, 13);
        sViewsWithIds.put(AppResources.id.up_pic_num_des, 14);
        sViewsWithIds.put(AppResources.id.pick_picture_layout, 15);
        sViewsWithIds.put(AppResources.id.mask, 16);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 must stay one more than the highest index in sViewsWithIds, or the
        // last view's slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // of slots 1 to 16 is passed once; a view of another type in a slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[12]
            , (com.dorsara.cn.widget.InputView) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            );
        // Slot 0 is the root view, which is kept in this class rather than passed up.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag now that the view sits in its slot.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and any nonzero value counts as pending.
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
            // Accepts every variable id and ignores the value, so callers always see success.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
