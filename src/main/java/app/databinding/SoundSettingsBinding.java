/*
 * Holds the views of a settings layout rooted in an RCRelativeLayout and binds no data to them.
 * The views are two containers, a description text, a material switch, and two pairs of a title
 * and a select view. mapBindings fills a nine-slot array from the ids in viewIdMap. The array
 * constructor casts slots 1 to 8 for the superclass and keeps slot 0 as rootLayout. dirtyFlags
 * only marks an invalidation until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.BelvoLiaCommonSelectView;
import com.dorsara.cn.widget.RCRelativeLayout;

public class SoundSettingsBinding extends BelvoLiaSettingDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The indices 1 to 8 here must match the bindings indices cast in the array constructor.
        // Slot 0 is the root, which is why mapBindings is asked for 9 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.settings_main_container, 1);
        viewIdMap.put(AppResources.id.sound_effect_container, 2);
        viewIdMap.put(AppResources.id.sound_effect_des, 3);
        viewIdMap.put(AppResources.id.switch_sound, 4);
        viewIdMap.put(AppResources.id.learn_title, 5);
        viewIdMap.put(AppResources.id.learn_select_view, 6);
        viewIdMap.put(AppResources.id.review_title, 7);
        viewIdMap.put(AppResources.id.review_select_view, 8);
    }

    @NonNull
    public final RCRelativeLayout rootLayout;
    /**
     * Bit 1 marks a pending full rebind. invalidateAll replaces the initial -1 during
     * construction.
     */
    public long dirtyFlags = -1L;

    public SoundSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 9, includes, viewIdMap));
    }

    public SoundSettingsBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The superclass takes the select-view and title pairs first, as slots 6, 5, 8 and 7, then
        // slots 1, 2, 3 and 4. Each cast must match the view inflated at that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (BelvoLiaCommonSelectView) bindings[6]
                , (TextView) bindings[5], (BelvoLiaCommonSelectView) bindings[8]
                , (TextView) bindings[7], (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2], (TextView) bindings[3]
                , (SwitchMaterial) bindings[4]);
        this.rootLayout = (RCRelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, then marks the root as owned by this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Sets the one pending bit reported by hasPendingBindings.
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
        // Nothing is bound, so a pass only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every change is ignored.
        return false;
    }
}
