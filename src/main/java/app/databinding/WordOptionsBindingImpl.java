/*
 * Connects the word options layout to ActivityDisplaySettingBinding. mapBindings walks the
 * inflated RelativeLayout and fills a four-slot array, with the root in slot 0 and the header,
 * word layout and options views in the slots set by viewIdMap. Nothing is bound from variables, so
 * rebinding only clears a dirty bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.WordLayout;

public class WordOptionsBindingImpl extends ActivityDisplaySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.header, 1);
        viewIdMap.put(AppResources.id.word_layout, 2);
        viewIdMap.put(AppResources.id.options, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public WordOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public WordOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass constructor: header (slot 1), options (slot 3),
        // then word layout (slot 2). A slot number changed in viewIdMap must be changed in these
        // casts too.
        super(bindingComponent, root, 0
            , (HeaderBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (WordLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; hasPendingBindings stays true until
        // that pass sets dirtyFlags back to 0.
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
            // Stores nothing and reports success for any id, since the layout has no variables to
            // set.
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
    /**
     * Begins with every bit set, but the constructor calls invalidateAll after this initializer
     * has run, which leaves it at 1 until the first pass.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
