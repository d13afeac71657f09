/*
 * Binds a nine-slot lesson row and keeps no root field of its own: the root view at slot 0 is
 * passed to the superclass as its last argument, alongside eight child views. The constructor then
 * clears the tag on the superclass field mainLayout, records this binding on root and schedules a
 * rebind that only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonItemBinding extends LessonListItemBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must match the indices read in the constructor, for example
        // lesson_state_layout at slot 7 and leson_state_icon at slot 8. The ids are used exactly
        // as the resource class spells them.
        sViewsWithIds.put(AppResources.id.group_title, 1);
        sViewsWithIds.put(AppResources.id.card_container, 2);
        sViewsWithIds.put(AppResources.id.lesson_icon_layout, 3);
        sViewsWithIds.put(AppResources.id.lesson_icon, 4);
        sViewsWithIds.put(AppResources.id.lesson_name, 5);
        sViewsWithIds.put(AppResources.id.lesson_subtitle, 6);
        sViewsWithIds.put(AppResources.id.lesson_state_layout, 7);
        sViewsWithIds.put(AppResources.id.leson_state_icon, 8);
    }

    public LessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to ConstraintLayout, so the inflated root must be a ConstraintLayout
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mainLayout is a superclass field, so this line depends on the super call having
        // completed. It comes before setRootTag so that the binding's tag on root survives.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests the first rebind.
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
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
