/*
 * Maps the views of a word list item onto the fields of ItemPremiumWordListBinding and performs no
 * data binding of its own. The dirty-flag cycle still runs: invalidateAll sets a single bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether that bit is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.WordLayout;
import com.dorsara.cn.widget.YSTextview;

public class WordItemBinding extends ItemPremiumWordListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are filled from the ids in
        // the static block, then cast in the order the superclass constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (LinearLayout) bindings[5], (ImageButton) bindings[8], (AudioButton) bindings[7], (MasteryLabel) bindings[6], (TextView) bindings[1], (WordLayout) bindings[3], (YSTextview) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags under the lock,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the lone full-rebind bit, replacing the all-ones start value.
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.title, 1);
        sViewsWithIds.put(AppResources.id.content_container, 2);
        sViewsWithIds.put(AppResources.id.word_layout, 3);
        sViewsWithIds.put(AppResources.id.word_trans, 4);
        sViewsWithIds.put(AppResources.id.icon_layout, 5);
        sViewsWithIds.put(AppResources.id.mastery_label, 6);
        sViewsWithIds.put(AppResources.id.kp_speake_icon, 7);
        sViewsWithIds.put(AppResources.id.kp_edit_icon, 8);
    }
}
