/*
 * Binds a password input row with no variables. The root ConstraintLayout is found by its tag in
 * slot 0, and the id table fills slots 1 to 4 with the eye icon, hint text, edit field and
 * background view. The parent constructor receives those four views, while the root stays in
 * mboundView0. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public class PasswordInputBinding extends LayoutInputViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table used by mapBindings; slot 0 is absent because the root is found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1 so a pending bind is reported before the first executeBindings; the
     * constructor's invalidateAll then makes it 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the root from slot 0, which the parent constructor does not take.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray array = new SparseIntArray();
        array.put(AppResources.id.eye, 1);
        array.put(AppResources.id.hint, 2);
        array.put(AppResources.id.input, 3);
        array.put(AppResources.id.bg, 4);
        sIncludes = includes;
        sViewsWithIds = array;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public PasswordInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0 and ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it; this binding has no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 outright is enough because no other flag value is ever set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed here, so changes never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the bind; no view values are applied.
            this.mDirtyFlags = 0;
        }
    }

    public PasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 means no local observable fields. The casts must follow the id table; for example,
        // slot 3 is the EditText and slot 4 the background view.
        super(bindingComponent, root, 0, (View) objects[4], (AppCompatImageView) objects[1], (YSTextview) objects[2], (EditText) objects[3]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind by setting the dirty flag.
        invalidateAll();
    }
}
