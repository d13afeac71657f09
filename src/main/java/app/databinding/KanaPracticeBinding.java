/*
 * Binds a layout whose FrameLayout root holds nine views found by id: four YSTextviews, two
 * LinearLayout groups, a LessonButton, a HeaderBar and a download progress view. Each view is
 * passed once to the superclass, which exposes it as a field. No variables are bound, so
 * setVariable keeps nothing and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KanaPracticeBinding extends FiftyToneSelfExamBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot it takes in the ten-element array built by the constructor;
        // slot 0 is kept for the root.
        sViewsWithIds.put(com.dorsara.cn.R.id.hiragana, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.katakana, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.character, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.listening, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.hira_group, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.kana_group, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.start, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.header, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.download_progress, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public KanaPracticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids, which occupy slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public KanaPracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: character from slot
        // 3 comes first, download_progress from slot 9 second and start from slot 7 last.
        // Reordering these casts would hand views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[9]
            , (com.dorsara.cn.widget.HeaderBar) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.LessonButton) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks one pending pass.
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
                // Accepts any id and value, storing nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass, since no view reads a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
