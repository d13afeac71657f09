/*
 * Binds a nine-slot word detail layout to the fields of JaWordBubbleViewBinding, with no variables
 * and no observed fields. The public constructor maps views by id. The second constructor passes
 * each slot, cast to its view type, to the superclass, then clears outerContainer's tag, links
 * this binding to the root and marks it dirty. The dirty flag is shared by invalidateAll,
 * executeBindings and hasPendingBindings under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

public class WordDetailBinding11 extends JaWordBubbleViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        // Index 0 is not listed; the root LinearLayout takes that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.hiragana, 1);
        sViewsWithIds.put(AppResources.id.divider1, 2);
        sViewsWithIds.put(AppResources.id.word_type, 3);
        sViewsWithIds.put(AppResources.id.meaning, 4);
        sViewsWithIds.put(AppResources.id.origin_layout, 5);
        sViewsWithIds.put(AppResources.id.origin_text, 6);
        sViewsWithIds.put(AppResources.id.origin_meaing, 7);
        sViewsWithIds.put(AppResources.id.origin_explain, 8);
    }
    public long mDirtyFlags = -1L;

    public WordDetailBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WordDetailBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2 comes first, the root in slot 0 comes
        // eighth and slot 3 comes last. Slots 5 and 0 are both LinearLayouts and five slots are
        // YSTextviews, so a mix-up among same-typed slots would pass the casts.
        super(bindingComponent, root, 0, (View) bindings[2], (YSTextview) bindings[1], (YSTextview) bindings[4],
                (YSTextview) bindings[8], (LinearLayout) bindings[5], (YSTextview) bindings[7],
                (YSTextview) bindings[6], (LinearLayout) bindings[0], (PowerFlowLayout) bindings[3]);
        // outerContainer is a superclass field, already set by the super call when its tag is
        // cleared here.
        this.outerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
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
                // Replaces -1 with 0x1, so hasPendingBindings reports pending until
                // executeBindings runs.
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
        // There are no observed fields, so no change is reported.
        return false;
    }
}
