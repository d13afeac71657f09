/*
 * Binds a layout of a constraint-layout root and four children: an inner container, an icon, a
 * title and a progress view. There are no bound variables. The constructor wires the views once
 * and marks a rebind pending. After that, the dirty flag only tells whether a rebind is pending,
 * and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class TopicItemBindingImpl extends RightTopicViewholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four ids in slots 1 to 4, with the root at slot 0, give the 5 entries requested from
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.topic_main, 1);
        viewsWithIds.put(AppResources.id.icon, 2);
        viewsWithIds.put(AppResources.id.topic_title, 3);
        viewsWithIds.put(AppResources.id.progress_view, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public TopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public TopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order 2, 4, 1, 3, following the superclass parameters. Each cast must
        // match the parameter at its position.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.NewRightTopicIcon) bindings[2]
            , (com.dorsara.cn.widget.TopicProgress) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        // The root is held in this class's own field, then its tag is cleared and the binding is
        // recorded on it.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
            // Returns true for any nonzero flag value, such as 0x1 after invalidateAll. It returns
            // false only after executeBindings has set the flag to 0.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
