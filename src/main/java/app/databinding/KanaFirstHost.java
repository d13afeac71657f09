/*
 * Concrete binding whose view array holds a FrameLayout at index 0 and a FragmentContainerView at
 * index 1. It maps two views from the root, hands the fragment container to the
 * ActivityAlphabetBinding constructor and keeps the frame in its own field. No variables are
 * bound, so the only state is a dirty flag. invalidateAll raises the flag and requests a rebind,
 * executeBindings lowers it, and hasPendingBindings reports whether it is still raised. Each read
 * and write of the flag is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;

public class KanaFirstHost extends ActivityAlphabetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id container at index 1 of the array mapBindings returns, which the
        // second constructor reads as the fragment container.
        sViewsWithIds.put(AppResources.id.container, 1);
    }
    @NonNull
    public final FrameLayout container3;

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. Any nonzero value counts
     * as pending until executeBindings stores 0.
     */
    public long mDirtyFlags = -1L;

    public KanaFirstHost(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public KanaFirstHost(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
        );
        this.container3 = (FrameLayout) bindings[0];
        // Clears the tag after mapBindings has read it.
        this.container3.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so a fresh binding reports pending bindings (flag 1) until its
        // first executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
