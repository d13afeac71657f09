/*
 * Binds a twelve-slot topic item layout to the fields of TopicedKpTopicItemBinding, with no
 * variables and no observed fields. The public constructor maps views by id into an array. The
 * second constructor casts each slot into the superclass constructor, clears the root's tag, links
 * this binding to the root and marks it dirty. The dirty flag is the one piece of shared state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each inside a
 * lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public class TopicItemBinding6 extends TopicedKpTopicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        // Slot 0 is not listed; the constructor uses it as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.topic_layout, 1);
        sViewsWithIds.put(AppResources.id.icon, 2);
        sViewsWithIds.put(AppResources.id.topic_bg, 3);
        sViewsWithIds.put(AppResources.id.topic_icon, 4);
        sViewsWithIds.put(AppResources.id.icon_layout, 5);
        sViewsWithIds.put(AppResources.id.topic_expand, 6);
        sViewsWithIds.put(AppResources.id.arrow_icon, 7);
        sViewsWithIds.put(AppResources.id.topic_select, 8);
        sViewsWithIds.put(AppResources.id.vip_icon, 9);
        sViewsWithIds.put(AppResources.id.topic_title, 10);
        sViewsWithIds.put(AppResources.id.divider, 11);
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TopicItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and eleven mapped ids at 1 to 11. A new id needs both an entry
        // in sViewsWithIds and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public TopicItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 9 are both AppCompatImageView, and slots 0 and 1 are both ConstraintLayout;
        // exchanging either pair compiles and runs but wires arrow_icon to vip_icon or bgLayout
        // to topic_layout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0],
                (View) bindings[11], (RelativeLayout) bindings[2], (LinearLayout) bindings[5],
                (FrameLayout) bindings[3], (RCRelativeLayout) bindings[6], (ImageView) bindings[4],
                (ConstraintLayout) bindings[1], (ImageButton) bindings[8], (YSTextview) bindings[10],
                (AppCompatImageView) bindings[9]);
        // bgLayout is the superclass field filled from slot 0, the root.
        this.bgLayout.setTag(null);
        // setRootTag links this binding to the root view so the binding can be found from the view
        // later.
        setRootTag(root);
        // The constructor ends with the binding dirty, so a rebind is requested straight away.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value counts as pending.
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
        // There are no observed fields, so this always reports no change.
        return false;
    }
}
