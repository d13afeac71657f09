/*
 * Holds the views of a FrameLayout-rooted layout and binds no data to them. The views are a
 * recycler view, a header bar, progress text and bar, and two image views. mapBindings fills a
 * seven-slot array from the ids in viewIdMap. The array constructor casts each slot, hands slots 1
 * to 6 to the superclass and keeps slot 0 as rootLayout. dirtyFlags only records an invalidation
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public class PlaybackBinding extends WalkmanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // These slot numbers must match the bindings indices cast in the array constructor. Slot 0
        // stays reserved for the root, so mapBindings is asked for 7 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.rv, 1);
        viewIdMap.put(AppResources.id.header_bar, 2);
        viewIdMap.put(AppResources.id.progress_text, 3);
        viewIdMap.put(AppResources.id.play_btn, 4);
        viewIdMap.put(AppResources.id.setting_btn, 5);
        viewIdMap.put(AppResources.id.progress_bar, 6);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Bit 1 marks a pending full rebind. The initial -1 is replaced by invalidateAll at the end of
     * construction.
     */
    public long dirtyFlags = -1L;

    public PlaybackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 7, includes, viewIdMap));
    }

    public PlaybackBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The order comes from the superclass signature: slot 2 (header_bar) comes first. The two
        // ImageViews, slots 4 and 5, share a type, so only their positions here tell them apart.
        super(bindingComponent, root, 0, (HeaderBar) bindings[2],
                (ImageView) bindings[4], (YSProgressBar) bindings[6]
                , (YSTextview) bindings[3], (RecyclerView) bindings[1]
                , (ImageView) bindings[5]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and the root is then marked as owned by
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Sets the one pending bit that hasPendingBindings checks.
            dirtyFlags = 1L;
        }
        // Calls (or schedules calls) pending bindings to execute. If a ViewDataBinding is not attached
        // to a window, it will change the variables but not update the UI immediately. When View.OnAttachStateChangeListener
        // is called, the ViewDataBinding will execute the pending bindings. The onRebind
        // callback must be registered by using addOnRebindCallback.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so every change is ignored.
        return false;
    }
}
