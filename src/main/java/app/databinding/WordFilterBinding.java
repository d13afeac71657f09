/*
 * Maps a four-slot tree, keeps the RelativeLayout root in rootLayout and passes an arrow image and
 * two text views to the superclass in its parameter order. There are no variables or observed
 * fields, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class WordFilterBinding extends WordFilterLevelViewBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // filter_detail takes slot 1, arrow slot 2 and word_filter_is_on_text slot 3. These
        // numbers must match the indices the constructor reads.
        sViewsWithIds.put(AppResources.id.filter_detail, 1);
        sViewsWithIds.put(AppResources.id.arrow, 2);
        sViewsWithIds.put(AppResources.id.word_filter_is_on_text, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WordFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WordFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arrow from slot 2 comes first, then filter_detail from slot 1 and word_filter_is_on_text
        // from slot 3, as the superclass parameters require; the two text slots share a type, so
        // swapping them would pass the casts but mix up the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Done before setRootTag so the tag linking root to this binding is not erased.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with the value 1 and requests a rebind.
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
            // Non-zero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
