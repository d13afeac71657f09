/*
 * Binds a layout made of a frame root, an image and a text view to a CultureViewModel, and shows
 * the model's text both as the title and as the value handed to the image adapter. Setting the
 * model through setVariable or setVm raises a dirty bit and asks for a rebind. executeBindings
 * later copies and clears the bits under the object lock, then pushes the text to both views.
 * Views are found by their tags alone, since neither includes nor an id map is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lesson.panel.CultureViewModel;

import com.dorsara.cn.widget.YSTextview;

public class CultureTextBinding extends CultureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a full refresh; the constructor replaces the
     * starting all-ones value through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CultureTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root, slot 1 the title and slot 2
        // the image, as the casts below read them.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP)
        );
    }

    public CultureTextBinding(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (AppCompatImageView) bindings[2],
            (YSTextview) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.rootLayout.setTag(null);
        this.pic.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 alone already makes every step of executeBindings
            // run.
            dirtyFlags = 0x2L;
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
        // 44 is the variable id this layout uses for vm; any other id is refused with false.
        if (44 == variableId) {
            setVm((CultureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CultureViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = this.dirtyFlags;
            // Because the clear happens inside the lock, a setVm that arrives during the pass sets
            // its bit again and gets its own later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String vmCulture = null;
        CultureViewModel vm = this.mVm;
        // Mask 0x3 covers both the model bit and the full-refresh bit. Right after construction
        // the flags are 0x2, and a setVm makes them 0x3; either way the text is read. A null model
        // leaves the text null, and both views then receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.text
                    vmCulture = vm.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.databinding.BindingAdapters.bindRandomCultureImage(this.pic, vmCulture);
            TextViewBindingAdapter.setText(this.title, vmCulture);
        }
    }
}
