/*
 * Binds a topic item layout with no data variables. The root and seven id-tagged views fill eight
 * slots, are cast to their widget types and handed to the parent class, where the root becomes
 * mainContainer. Its only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets
 * it to 1 and requests a rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class TopicItemBinding4 extends TopicedWalkmanItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.topic_bg, 2);
        sViewsWithIds.put(R.id.topic_icon, 3);
        sViewsWithIds.put(R.id.topic_select, 4);
        sViewsWithIds.put(R.id.vip_icon, 5);
        sViewsWithIds.put(R.id.topic_title, 6);
        // Slots 1 to 7; these numbers index the mapped array in the second constructor.
        sViewsWithIds.put(R.id.total_count, 7);
    }

    public long mDirtyFlags = -1L;

    public TopicItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TopicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent's parameter order, bindings[1], the icon layout, comes first and
        // the root, bindings[0], second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.YSTextview) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // mainContainer holds the root from slot 0, whose tag is cleared before setRootTag
        // attaches this binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment is enough because the binding tracks only one bit.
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
        synchronized(this) {
            // With nothing bound, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
