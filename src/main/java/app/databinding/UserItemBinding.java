/*
 * Binds an account list row without variables. The root ConstraintLayout comes from slot 0 by its
 * tag and is kept in mboundView0. The id table fills slots 1 to 6 with the left container, delete
 * icon, avatar, title, subtitle and arrow, which go to the parent constructor. invalidateAll sets
 * mDirtyFlags to 1, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AvatarView;

public class UserItemBinding extends LayoutAccountViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id maps to its slot; slot 0 is missing because the root is found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit so a pending bind shows before the first executeBindings.
     */
    public long mDirtyFlags = -1;
    /**
     * Root layout from slot 0, which the parent constructor does not receive.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.left_container, 1);
        sparseIntArray.put(AppResources.id.delete_icon, 2);
        sparseIntArray.put(AppResources.id.avatar, 3);
        sparseIntArray.put(AppResources.id.user_title, 4);
        sparseIntArray.put(AppResources.id.user_sub_title, 5);
        sparseIntArray.put(AppResources.id.arrow, 6);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. The argument order differs from the slot order,
        // for example slot 6 (arrow) comes first and slot 1 (left container) fourth, so each cast
        // must stay paired with its slot.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (AvatarView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root after mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 overwrites the initial -1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bind only resets the flag.
            this.mDirtyFlags = 0;
        }
    }
}
