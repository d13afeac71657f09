/*
 * Binds a screen with a FrameLayout root to nine views found by id: a list, two icon-and-text
 * rows, two button views, a container and a progress bar. No variable or LiveData is bound.
 * Construction resolves the views, passes them to the superclass and marks the binding dirty once.
 * executeBindings only resets the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class KanaBinding extends FragmentFiftyToneTopicListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots run 1 to 9 because slot 0 holds the root. That is why mapBindings below is sized
     * 10; adding an id here means raising that count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.kana_test_layout, 2);
        sViewsWithIds.put(R.id.kana_write_icon, 3);
        sViewsWithIds.put(R.id.kana_write, 4);
        sViewsWithIds.put(R.id.kana_test_icon, 5);
        sViewsWithIds.put(R.id.kana_test, 6);
        sViewsWithIds.put(R.id.check_btn, 7);
        sViewsWithIds.put(R.id.write_btn, 8);
        sViewsWithIds.put(R.id.download_progress, 9);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public KanaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public KanaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a view in the layout whose
        // class differs from its cast would throw ClassCastException here. The order follows the
        // superclass parameters, for example slot 7 first and slot 1 second to last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.dorsara.cn.widget.YSProgressBar) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x1, so hasPendingBindings
        // reports true until executeBindings runs.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
