/*
 * Binds the chapter item layout: the root LinearLayout and five tagged views are located once by
 * slot index and handed to ComicCardViewBinding's constructor. There are no layout variables and
 * no observed fields, so the dirty-flag cycle only sets and clears a single full-rebind bit, and
 * executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class ChapterItemBinding extends ComicCardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_card, 1);
        sViewsWithIds.put(R.id.reading_cover, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.chapter, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the highest slot in sViewsWithIds plus one: root slot 0 and slots
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast must match the view type
        // at its slot; for example, slot 4 is a YSTextview and slot 2 an RCImageView.
        super(bindingComponent, root, 0
                , (com.dorsara.cn.widget.YSTextview) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.dorsara.cn.widget.RCImageView) bindings[2]
                , (com.dorsara.cn.widget.YSTextview) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it marks a full rebind, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock used elsewhere; with no bindings to apply, this
            // is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
