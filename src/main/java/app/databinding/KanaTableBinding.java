/*
 * Binds a kana table layout of four rows under a LinearLayout root, each row pairing a
 * KanaCellSummaryView with a KanaSimpleCellView. mapBindings fills a nine-slot array from
 * viewIdMap. The constructor hands the eight row views to the superclass, registers the binding on
 * the root and marks it dirty. There are no variables or observed fields, so executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class KanaTableBinding extends LayoutDullResonanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Odd slots hold the summary views and even slots the cell views. The ka, sa, ta and ha rows
     * take slots 1-2, 3-4, 5-6 and 7-8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static{
        viewIdMap.put(AppResources.id.ka_line, 1);
        viewIdMap.put(AppResources.id.ka_line_cell, 2);
        viewIdMap.put(AppResources.id.sa_line, 3);
        viewIdMap.put(AppResources.id.sa_line_cell, 4);
        viewIdMap.put(AppResources.id.ta_line, 5);
        viewIdMap.put(AppResources.id.ta_line_cell, 6);
        viewIdMap.put(AppResources.id.ha_line, 7);
        viewIdMap.put(AppResources.id.ha_line_cell, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public KanaTableBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public KanaTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the ha pair (slots 7 and 8) first, then ka, sa and ta in slot
        // order. Moving a row means changing both viewIdMap and this argument order.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.language.ja.kana.KanaCellSummaryView) bindings[7]
            , (com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView) bindings[8]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCellSummaryView) bindings[1]
            , (com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView) bindings[2]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCellSummaryView) bindings[3]
            , (com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView) bindings[4]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCellSummaryView) bindings[5]
            , (com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView) bindings[6]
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
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single 0x1 bit before the first rebind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
