/*
 * Concrete binding for a message item layout. Six child views are mapped by id, cast and handed to
 * the MessageItemBinding constructor, while the root RelativeLayout is kept here as rootLayout.
 * With no variables or observed fields, its only state is the dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class MessageItemBinding2 extends MessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.msg_img_container, 1);
        viewIdMap.put(AppResources.id.image_msg, 2);
        viewIdMap.put(AppResources.id.msg, 3);
        viewIdMap.put(AppResources.id.tv_title, 4);
        viewIdMap.put(AppResources.id.tv_summary, 5);
        viewIdMap.put(AppResources.id.tv_date, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The superclass order differs from slot order: image_msg (slot 2) comes first, then msg
        // (3) and msg_img_container (1), then the three text views running from tv_date (6) down
        // to tv_title (4).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[3], (com.dorsara.cn.widget.RCRelativeLayout) bindings[1],
                (com.dorsara.cn.widget.YSTextview) bindings[6], (com.dorsara.cn.widget.YSTextview) bindings[5],
                (com.dorsara.cn.widget.YSTextview) bindings[4]);
        // Slot 0 is the root, which must be a RelativeLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
