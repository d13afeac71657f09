/*
 * Binds the feedback list layout, whose four id'd views are a header bar, a refresh container, a
 * list and a feedback card, to typed fields held by the parent class. mapBindings fills five slots
 * from the view tree and the constructor casts them; the only runtime state is the dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsara.cn.AppResources;

public class FeedbackListBinding extends ActivityMessageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 1 to 4; index 0 belongs to the root RelativeLayout, giving the five-slot
        // array requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.header_bar, 1);
        sViewsWithIds.put(AppResources.id.refresh, 2);
        sViewsWithIds.put(AppResources.id.rv, 3);
        sViewsWithIds.put(AppResources.id.feedback_btn, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FeedbackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeedbackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the card in slot 4 goes first,
        // then slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[4]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; 1 is the only bit used.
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
            // Clearing under the lock lets hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
