/*
 * Binds a layout whose LinearLayout root contains a ComicDialog and a ComicSentenceSelectView,
 * finding both by id and passing them to the superclass. There are no variables or observed
 * fields, so the dirty flags only record whether a rebind is pending. executeBindings clears them
 * and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class ComicDialogBinding2 extends LayoutComicM2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 and 2 receive the dialog and select views. Slot 0 holds the root, which is why
     * mapBindings is asked for three slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(AppResources.id.dialog_view, 1);
        viewIdMap.put(AppResources.id.select_view, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ComicDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    /**
     * The casts must agree with viewIdMap: slot 1 is the ComicDialog and slot 2 the
     * ComicSentenceSelectView. Renumbering one side alone makes a cast throw ClassCastException
     * during construction.
     */
    public ComicDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.comic.ComicDialog) bindings[1]
            , (com.dorsara.cn.widget.comic.ComicSentenceSelectView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
