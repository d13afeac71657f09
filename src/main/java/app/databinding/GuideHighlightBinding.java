/*
 * Binds a seven-slot guide layout to the fields declared in UiGuideBinding, with no variables and
 * no observed fields. The public constructor maps views by id. The second constructor casts each
 * slot into the superclass constructor, passing the root FrameLayout from slot 0 last, then clears
 * mainContainer's tag, links the binding to the root and marks it dirty. mDirtyFlags is shared by
 * invalidateAll, executeBindings and hasPendingBindings, each under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HightLightView;
import com.dorsara.cn.widget.YSTextview;

public class GuideHighlightBinding extends UiGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.highlight, 1);
        sViewsWithIds.put(AppResources.id.componet_layout, 2);
        sViewsWithIds.put(AppResources.id.intro_layout, 3);
        sViewsWithIds.put(AppResources.id.achor, 4);
        sViewsWithIds.put(AppResources.id.guide_icon, 5);
        sViewsWithIds.put(AppResources.id.intro_txt, 6);
    }
    public long mDirtyFlags = -1L;

    public GuideHighlightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GuideHighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4 (achor) goes first and slot 0
        // (the root) goes last. Slots 2 and 0 are both FrameLayouts, so exchanging them would not
        // be caught by a cast.
        super(bindingComponent, root, 0, (View) bindings[4], (FrameLayout) bindings[2], (ImageView) bindings[5],
                (HightLightView) bindings[1], (LinearLayout) bindings[3], (YSTextview) bindings[6],
                (FrameLayout) bindings[0]);
        // mainContainer is a superclass field, already set by the super call when its tag is
        // cleared here; setRootTag then links this binding to root.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although no variable is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit set here; hasPendingBindings treats any nonzero value as
                // pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
}
