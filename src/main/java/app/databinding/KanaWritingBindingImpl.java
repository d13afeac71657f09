/*
 * Connects the kana writing layout to PrivaDorWriteSelfExamBinding. The static id map tells
 * mapBindings which views to collect, and the second constructor hands those views to the
 * superclass. The layout has no variables or observed fields, so the rebind methods track a single
 * dirty bit. dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and
 * each of them reads or writes it only while holding the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.KanaWritingCard;

public class KanaWritingBindingImpl extends PrivaDorWriteSelfExamBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 of the bindings array is the root, so the three ids here take slots 1 to 3, and
        // the array size passed to mapBindings is 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.vowel_card, 2);
        viewIdMap.put(AppResources.id.consonants_card, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public KanaWritingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public KanaWritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not by slot: slot 3
        // (consonants card) first, then slot 1 (header), then slot 2 (vowel card).
        super(bindingComponent, root, 0
            , (KanaWritingCard) bindings[3]
            , (HeaderBar) bindings[1]
            , (KanaWritingCard) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so dirtyFlags drops from all ones to 1 and a
        // first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The layout declares no variables, so there is nothing to bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;
}
