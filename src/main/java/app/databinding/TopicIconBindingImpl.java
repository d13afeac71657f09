/*
 * Binds a layout of a relative-layout root and three children: two custom drawing views and an
 * image. There are no bound variables. Construction wires the views once and leaves a rebind
 * pending, which executeBindings later clears without doing anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class TopicIconBindingImpl extends TopicNewIconRightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 3 hold the ids and slot 0 holds the root, so mapBindings fills 4 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.blurvg, 1);
        viewsWithIds.put(AppResources.id.topic, 2);
        viewsWithIds.put(AppResources.id.topic_icon, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootView;

    public TopicIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public TopicIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the arguments follow slot order 1, 2, 3, so the superclass parameters line up with
        // the id table.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.TopicIconBgClip) bindings[1]
            , (com.dorsara.cn.widget.TopicIconShader) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is stored in this class's own field, and its tag is cleared before setRootTag
        // records this binding on it.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, then asks the library to schedule a binding pass,
                // which calls executeBindings.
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
        // No observable fields are registered, which matches the 0 local fields passed to the
        // superclass.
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
