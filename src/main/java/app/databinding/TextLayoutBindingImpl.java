/*
 * Binds a LayoutParams model to a word cell. Each pass reads the model's minimum width, minimum
 * height and margins, plus the margins of its word label config, and pushes them through
 * BindingAdapters onto bgContainer and wordLayout. setModel, or setVariable with id 27, stores the
 * model, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then works only when one of these
 * bits is set. If the model or its word label config is null, the defaults 0 and null are what
 * reach the adapters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

import app.layout.LayoutParams;
import app.model5.CellLayout;

public class TextLayoutBindingImpl extends StyleWordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 are found by id. Slots 1 and 2 (bgContainer and wordLayout) and the
        // root at slot 0 are not in this map, and they are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(AppResources.id.speacial_bg, 3);
        sViewsWithIds.put(AppResources.id.text_layout, 4);
        sViewsWithIds.put(AppResources.id.container, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: bgContainer is slot 1, container is 5, speacial_bg
        // is 3, text_layout is 4 and wordLayout is 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.WordLayout) bindings[2]
            );
        this.bgContainer.setTag(null);
        // Slot 0, the root, has no parent field, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wordLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs even before any model is set. With a null model it
        // applies minimum width 0, minimum height 0 and null margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the model bit 0x1, so a full invalidate and a model change
                // both fall inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 27 is the binding id of the model variable
        if (27 == variableId) {
            // Any value of another type under id 27 throws ClassCastException here; null is
            // accepted and clears the model.
            setModel((LayoutParams) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LayoutParams Model) {
        // The model is written before the flag is set under the lock. A pass that later takes the
        // lock and sees 0x1 therefore also sees this model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 27 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock. A setModel that arrives while this pass runs sets
            // a fresh bit, which is left for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            CellLayout modelWordLabelConfig = null;
        int modelMinWidth = 0;
        java.util.List<java.lang.Integer> modelMargins = null;
        // mModel is read once, so both blocks below use the same model even if setModel runs in
        // the meantime.
        LayoutParams model = mModel;
        int modelMinHeight = 0;
        java.util.List<java.lang.Integer> modelWordLabelConfigMargins = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        // After setModel alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.margins
                    modelMargins = model.getMargins();
                    // read model.wordLabelConfig
                    modelWordLabelConfig = model.getWordLabelConfig();
                    // read model.minHeight
                    modelMinHeight = model.getMinHeight();
                    // read model.minWidth
                    modelMinWidth = model.getMinWidth();
                }
                // Checked on its own because a model can have a null word label config; the word
                // layout margins then stay null.
                if (modelWordLabelConfig != null) {
                    // read model.wordLabelConfig.margins
                    modelWordLabelConfigMargins = modelWordLabelConfig.getMargins();
                }
        }
        // Uses the same mask as the block above, so the values are read and applied in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindMinWidth(this.bgContainer, modelMinWidth);
            BindingAdapters.bindMinHeight(this.bgContainer, modelMinHeight);
            BindingAdapters.bindMargins(this.bgContainer, modelMargins);
            BindingAdapters.bindMargins(this.wordLayout, modelWordLabelConfigMargins);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
