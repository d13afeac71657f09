/*
 * Binds a card layout that declares no data variables. The constructor maps the root and five
 * id-tagged views into a six-slot array, hands slots 1 to 5 to the parent class as typed views and
 * keeps the root as cardView. Its only state is mDirtyFlags, read and written under the instance
 * lock: invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings reports whether it
 * is non-zero, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class FlagCardBinding extends CourseSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value given to each id is the slot mapBindings fills for that view; the casts in the
        // second constructor read the views back by these numbers, so the two must change
        // together.
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.select_bg, 2);
        sViewsWithIds.put(R.id.flag, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.highlight_icon, 5);
    }
    // views
    @NonNull
    public final com.dorsara.cn.widget.DorsaRaCardView cardView;

    public long mDirtyFlags = -1L;

    public FlagCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FlagCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.RCImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.GradientLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            );
        // Slot 0 is the root, so cardView and the view passed as root are the same view.
        this.cardView = (com.dorsara.cn.widget.DorsaRaCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // The field starts at -1 and is then set to 1 here, so a fresh binding reports pending
        // work until its first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
