/*
 * Binds a word detail layout with eighteen view slots: a LinearLayout container in slot 0 and
 * seventeen id-mapped views. These cover pronunciation, word type, meaning, and the origin,
 * irregular and abbreviation sections with their dividers. Unlike the other bindings, it keeps no
 * root field of its own. Every view, the container included, goes to the superclass constructor,
 * and the inherited outerContainer is the one whose tag is cleared. As in the others,
 * invalidateAll and executeBindings only set and clear a dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class WordDetailBinding9 extends KoWordBubbleViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these puts, from pron at 1 to abbr_meaing at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.pron, 1);
        sViewsWithIds.put(AppResources.id.divider1, 2);
        sViewsWithIds.put(AppResources.id.word_type, 3);
        sViewsWithIds.put(AppResources.id.meaning, 4);
        sViewsWithIds.put(AppResources.id.origin_layout, 5);
        sViewsWithIds.put(AppResources.id.origin_text, 6);
        sViewsWithIds.put(AppResources.id.origin_meaing, 7);
        sViewsWithIds.put(AppResources.id.origin_explain, 8);
        sViewsWithIds.put(AppResources.id.divider2, 9);
        sViewsWithIds.put(AppResources.id.irreg_layout, 10);
        sViewsWithIds.put(AppResources.id.irreg_title, 11);
        sViewsWithIds.put(AppResources.id.irreg_subtitle_title, 12);
        sViewsWithIds.put(AppResources.id.irreg_meaing, 13);
        sViewsWithIds.put(AppResources.id.abbr_layout, 14);
        sViewsWithIds.put(AppResources.id.abbr_title, 15);
        sViewsWithIds.put(AppResources.id.abbr_subtitle_title, 16);
        sViewsWithIds.put(AppResources.id.abbr_meaing, 17);
    }

    public long mDirtyFlags = -1L;

    public WordDetailBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 18 covers slot 0 for the container plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public WordDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots out of index order. For example, abbr_layout (14)
        // comes first, the slot 0 container is second to last, and word_type (3), cast to
        // PowerFlowLayout, comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.PowerFlowLayout) bindings[3]
            );
        this.outerContainer.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so the first executeBindings only
        // clears the flag.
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
        // Returns false for every field, so no observed change can mark this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll uses makes hasPendingBindings
        // turn false once this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
