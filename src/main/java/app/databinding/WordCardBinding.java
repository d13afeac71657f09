/*
 * Binds a word list item that shows two parallel word rows inside a frame root, plus a collapse
 * text. Each row has a word layout, a translation, a mastery label, and collect and delete
 * buttons. mapBindings fills eighteen slots from seventeen mapped ids and the root, and the
 * constructor passes all of them to the superclass in its own order. With no variables,
 * invalidateAll sets bit 0x1 and executeBindings resets the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class WordCardBinding extends LocedKpWordItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.content_layout, 1);
        sViewsWithIds.put(AppResources.id.words_container, 2);
        sViewsWithIds.put(AppResources.id.content_container, 3);
        sViewsWithIds.put(AppResources.id.word_layout, 4);
        sViewsWithIds.put(AppResources.id.word_trans, 5);
        sViewsWithIds.put(AppResources.id.icon_layout, 6);
        sViewsWithIds.put(AppResources.id.mastery_label, 7);
        sViewsWithIds.put(AppResources.id.collect, 8);
        sViewsWithIds.put(AppResources.id.delete, 9);
        // Ids ending in 1 map to slots 10 to 16 and mirror the first row's slots 3 to 9 one for
        // one.
        sViewsWithIds.put(AppResources.id.content_container1, 10);
        sViewsWithIds.put(AppResources.id.word_layout1, 11);
        sViewsWithIds.put(AppResources.id.word_trans1, 12);
        sViewsWithIds.put(AppResources.id.icon_layout1, 13);
        sViewsWithIds.put(AppResources.id.mastery_label1, 14);
        sViewsWithIds.put(AppResources.id.collect1, 15);
        sViewsWithIds.put(AppResources.id.delete1, 16);
        sViewsWithIds.put(AppResources.id.collapse_with_text, 17);
    }

    public long mDirtyFlags = -1L;
    public WordCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus ids 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public WordCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most arguments come in pairs, first-row slot then second-row slot, for example collect
        // at 8 then collect1 at 15; slot 0, the frame root, is passed eleventh.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[7]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[14]
            , (com.dorsara.cn.widget.WordLayout) bindings[4]
            , (com.dorsara.cn.widget.WordLayout) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the plain tag used during mapping, then records this binding on root so the
        // binding can be found from the view.
        this.mainContainer.setTag(null);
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
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so applying bindings amounts to clearing the dirty
            // flags.
            mDirtyFlags = 0;
        }
    }
}
