/*
 * Wraps a LinearLayout root with five id'd children and hands them to
 * InputOrLabelCheckButtonBinding without any bound expressions. The children are a FrameLayout
 * main container, a SemiSquareButton icon container, an ImageView icon and two LessonButtons.
 * mapBindings fills six slots by id, and the second constructor casts them and passes them in the
 * parent's parameter order. The root is then untagged and registered with setRootTag. The lone
 * dirty bit set by invalidateAll is what hasPendingBindings reports and executeBindings clears.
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

public class LessonInputItemBinding extends InputOrLabelCheckButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slots 1 to 5 follow this put order and slot 0 is the root, which gives the array size of
        // 6 used below.
        sViewIds.put(R.id.main_container, 1);
        sViewIds.put(R.id.icon_container, 2);
        sViewIds.put(R.id.icon, 3);
        sViewIds.put(R.id.input_check_button, 4);
        sViewIds.put(R.id.label_check_button, 5);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public LessonInputItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    public LessonInputItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the parent's: icon (slot 3), icon_container (2), input_check_button (4),
        // label_check_button (5), main_container (1). The two LessonButton slots share a type, so
        // swapping 4 and 5 would bind the wrong button with no error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dorsara.cn.widget.SemiSquareButton) bindings[2]
            , (com.dorsara.cn.widget.LessonButton) bindings[4]
            , (com.dorsara.cn.widget.LessonButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Runs after every field is assigned, replacing the all-ones initial flag value with bit 0
        // and scheduling the first pass.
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
        return false;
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
