/*
 * Binds a selectable text card: slot 0 is the root CardView found by its tag, and slot 1 is the
 * text view found by id. Both go to the parent constructor, where the card becomes the option
 * field. The binding has no variables, so its overrides only manage the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;

public class TextCardBinding extends LayoutComicTextSelectItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One entry: the text view's id maps to slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps a bind pending until the first executeBindings; invalidateAll then overwrites it
     * with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray array = new SparseIntArray();
        array.put(AppResources.id.text, 1);
        sIncludes = includes;
        sViewsWithIds = array;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public TextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root card and 1 for the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set while storing nothing; there are no variables to hold.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, so plain assignment replaces OR.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the card's views are not changed here.
            this.mDirtyFlags = 0;
        }
    }

    public TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 declares no local observable fields. The root card arrives as option, which is why
        // its tag is cleared on the next line.
        super(bindingComponent, root, 0, (CardView) objects[0], (YSTextview) objects[1]);
        this.option.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a first rebind.
        invalidateAll();
    }
}
