/*
 * Maps a ten-slot bottom-sheet layout and passes the views to LayoutIntroBottomSheetBinding. The
 * views include a draggable area with a drag bar, a height-limited scroll view holding a content
 * layout, two GradientLayouts, a LessonButton and a small image button. No variable or LiveData
 * feeds any view, so the dirty flags only record that a pass is pending. The constructor calls
 * invalidateAll, which sets 0x1 and requests a rebind, and executeBindings resets the flags to
 * zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.DragLayout;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.language.ja.introduction.MaxHeightScrollView;

public class DraggableSheetBinding extends LayoutIntroBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 9 come from these ids. Slot 0, the FrameLayout root, is located by its
        // binding tag.
        sViewsWithIds.put(AppResources.id.shadow_layout, 1);
        sViewsWithIds.put(AppResources.id.boy, 2);
        sViewsWithIds.put(AppResources.id.dragLayout, 3);
        sViewsWithIds.put(AppResources.id.dragbar, 4);
        sViewsWithIds.put(AppResources.id.scroll_view, 5);
        sViewsWithIds.put(AppResources.id.content_layout, 6);
        sViewsWithIds.put(AppResources.id.gradient, 7);
        sViewsWithIds.put(AppResources.id.button, 8);
        sViewsWithIds.put(AppResources.id.little_btn, 9);
    }

    public DraggableSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 10 entries: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DraggableSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. For
        // example, slot 8 (the button id) is the second view argument and slot 0 is the last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LessonButton) bindings[8]
            , (LinearLayout) bindings[6]
            , (DragLayout) bindings[3]
            , (RCImageView) bindings[4]
            , (GradientLayout) bindings[7]
            , (ImageView) bindings[9]
            , (MaxHeightScrollView) bindings[5]
            , (GradientLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // The root's binding tag is cleared after mapping, since the view is now held as
        // wholeContainer.
        this.wholeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        // There are no variables to accept, so every id gets true and the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags; it has no view properties to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
