/*
 * Holds references to the views of a header-and-step layout without binding any data. There are no
 * variables, so executeBindings only clears the dirty flags. The root RelativeLayout is passed to
 * the parent as main, and the other views come from VIEW_ID_MAP slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;

public class HeaderStepBinding extends PremiumAdvantageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Only bit 0x1, the full refresh, is ever set; hasPendingBindings reports it until the next
     * executeBindings pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here must agree with the indexes cast in the constructor, for example
        // header in slot 1 and next_btn in slot 7.
        VIEW_ID_MAP.put(AppResources.id.header, 1);
        VIEW_ID_MAP.put(AppResources.id.step, 2);
        VIEW_ID_MAP.put(AppResources.id.lottie_view, 3);
        VIEW_ID_MAP.put(AppResources.id.info_layout, 4);
        VIEW_ID_MAP.put(AppResources.id.title, 5);
        VIEW_ID_MAP.put(AppResources.id.static_layout, 6);
        VIEW_ID_MAP.put(AppResources.id.next_btn, 7);
    }

    public HeaderStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0 and the seven id-mapped views in 1 to 7.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP)
        );
    }

    public HeaderStepBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (HeaderBar) bindings[1],
            (LinearLayout) bindings[4],
            (LottieAnimationView) bindings[3],
            (RelativeLayout) bindings[0],
            (LessonButton) bindings[7],
            (LinearLayout) bindings[6],
            (View) bindings[2],
            (TextView) bindings[5]
        );
        // Only the root carries a tag to clear; the other views are found by id.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit stands for everything, so assigning it marks the whole binding as
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // No view depends on any variable, so clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
