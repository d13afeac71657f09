/*
 * Concrete binding for a play-panel layout that collects its thirteen views into an array and
 * hands them to PlayBarBinding2. It declares no variables and no observed fields, so a rebind only
 * clears the single dirty bit that invalidateAll sets. The public constructor maps views into the
 * array; the array constructor then passes slots in the parent's order, tags the root and
 * schedules the first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class PlayPanelBinding extends PlayBarBinding2   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Ids fill slots 1 to 12, and slot 0 is left for the root, which the super call passes as
        // a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.gradient_bg, 1);
        sViewsWithIds.put(AppResources.id.list_icon, 2);
        sViewsWithIds.put(AppResources.id.play_list_icon, 3);
        sViewsWithIds.put(AppResources.id.function_layout, 4);
        sViewsWithIds.put(AppResources.id.close_container, 5);
        sViewsWithIds.put(AppResources.id.close_layout, 6);
        sViewsWithIds.put(AppResources.id.close_icon, 7);
        sViewsWithIds.put(AppResources.id.state_btn_container, 8);
        sViewsWithIds.put(AppResources.id.play_icon_layout, 9);
        sViewsWithIds.put(AppResources.id.play_icon, 10);
        sViewsWithIds.put(AppResources.id.title, 11);
        sViewsWithIds.put(AppResources.id.progress, 12);
    }

    public PlayPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, counting slot 0 plus the twelve id slots, so adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PlayPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 5 comes first,
        // slot 7 second and slot 0 fourth. For example, close_icon maps to 7 and arrives as the
        // second argument, an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.GradientLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, replacing the all-ones value the field
        // initializer wrote after super returned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, because nothing here needs to be pushed
            // to the layout.
            mDirtyFlags = 0L;
        }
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
