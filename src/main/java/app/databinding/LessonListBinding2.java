/*
 * Concrete binding for the lesson list layout. It resolves nineteen views of the inflated tree
 * into an array, passes eighteen of them to the ChallengeInfoBinding constructor and keeps the
 * root FrameLayout itself. The static idIndexes table tells mapBindings which array slot each view
 * id fills, with slot 0 holding the root. No variables or fields are bound, so the dirty flag only
 * records a requested rebind: invalidateAll sets it and schedules executeBindings, which clears
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonListBinding2 extends ChallengeInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray idIndexes = new android.util.SparseIntArray();
    static {
        // Each id maps to a fixed slot, and the constructor below reads those same slots.
        // Renumbering an entry here requires changing the matching cast.
        idIndexes.put(AppResources.id.header, 1);
        idIndexes.put(AppResources.id.help1, 2);
        idIndexes.put(AppResources.id.lesson_container, 3);
        idIndexes.put(AppResources.id.lesson_icon_layout, 4);
        idIndexes.put(AppResources.id.lesson_icon, 5);
        idIndexes.put(AppResources.id.lesson_name, 6);
        idIndexes.put(AppResources.id.lesson_state_layout, 7);
        idIndexes.put(AppResources.id.state_icon, 8);
        idIndexes.put(AppResources.id.lesson_icon_layout1, 9);
        idIndexes.put(AppResources.id.lesson_icon1, 10);
        idIndexes.put(AppResources.id.lesson_name1, 11);
        idIndexes.put(AppResources.id.lesson_state_layout1, 12);
        idIndexes.put(AppResources.id.state_icon1, 13);
        idIndexes.put(AppResources.id.lesson_icon_layout2, 14);
        idIndexes.put(AppResources.id.lesson_icon2, 15);
        idIndexes.put(AppResources.id.lesson_name2, 16);
        idIndexes.put(AppResources.id.lesson_state_layout2, 17);
        idIndexes.put(AppResources.id.state_icon2, 18);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public LessonListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, which must exceed the largest index used, 18, so that slot 0 plus
        // the eighteen mapped ids all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, idIndexes));
    }
    public LessonListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind rather than by slot, so the image views in slots 5, 10 and
        // 15 come before the icon layouts in slots 4, 9 and 14. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[9]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[14]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (com.dorsara.cn.widget.YSTextview) bindings[16]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[7]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[12]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker that the library read while mapping.
        // setRootTag then attaches this binding to root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
