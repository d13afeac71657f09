/*
 * Concrete binding for a topic group card layout that has no binding expressions. Its constructor
 * locates the root and eleven child views and passes them to the parent class in the order the
 * parent's constructor declares. The dirty-flag methods only record that a pass is pending, and
 * executeBindings clears that state without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicCardBinding2 extends LeftTopicGroupViewholderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each child id a slot from 1 to 11. Slot 0 is reserved for the root, so the array
        // order follows the layout and not the parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsara.cn.R.id.circle_1, 1);
        sViewsWithIds.put(com.dorsara.cn.R.id.circle_2, 2);
        sViewsWithIds.put(com.dorsara.cn.R.id.character_logo, 3);
        sViewsWithIds.put(com.dorsara.cn.R.id.title_layout, 4);
        sViewsWithIds.put(com.dorsara.cn.R.id.group_title, 5);
        sViewsWithIds.put(com.dorsara.cn.R.id.info_btn, 6);
        sViewsWithIds.put(com.dorsara.cn.R.id.info_icon, 7);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_progress, 8);
        sViewsWithIds.put(com.dorsara.cn.R.id.topic_expand, 9);
        sViewsWithIds.put(com.dorsara.cn.R.id.expand_bg, 10);
        sViewsWithIds.put(com.dorsara.cn.R.id.arrow_icon, 11);
    }

    public TopicCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TopicCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, for example
        // slot 11 first and slot 3 second. The root in slot 0 goes to the parent as a field
        // instead of a local mboundView0, and every cast must match the view type in the layout or
        // construction throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dorsara.cn.widget.YSTextview) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[9]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            );
        // Clears the tag that mapBindings read from the root, so setRootTag can then store this
        // binding there.
        this.groupMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single "rebind all" bit, so requestRebind schedules a pass.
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
        // Nothing is bound, so a pass only clears the flags, and hasPendingBindings returns false
        // afterward.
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
