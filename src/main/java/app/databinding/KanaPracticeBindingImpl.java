/*
 * Binds a layout of fourteen views, the root plus thirteen id-marked children, without any bound
 * variables. The constructor looks the views up once, passes them to the superclass, and starts
 * with a pending rebind. After that, the dirty flag only records whether a rebind is pending. The
 * rebind pass clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class KanaPracticeBindingImpl extends KanaNmonicsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The numbers here are indices into the bindings array. The 13 ids take slots 1 to 13 and
        // slot 0 is the root, which gives the 14 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.switch_layout, 1);
        viewsWithIds.put(AppResources.id.switch_inner, 2);
        viewsWithIds.put(AppResources.id.hira, 3);
        viewsWithIds.put(AppResources.id.kata, 4);
        viewsWithIds.put(AppResources.id.speaker, 5);
        viewsWithIds.put(AppResources.id.romaji, 6);
        viewsWithIds.put(AppResources.id.fomular_layout, 7);
        viewsWithIds.put(AppResources.id.fomular_kata, 8);
        viewsWithIds.put(AppResources.id.fomular_hira, 9);
        viewsWithIds.put(AppResources.id.pager_layout, 10);
        viewsWithIds.put(AppResources.id.kata_gallery, 11);
        viewsWithIds.put(AppResources.id.hira_gallery, 12);
        viewsWithIds.put(AppResources.id.bottom_layout, 13);
    }

    public KanaPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public KanaPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. For example, slot 13 comes first and slot 0, the
        // root, comes ninth. Each cast must match the superclass parameter at the same position,
        // not the order of the id table.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView) bindings[9]
            , (com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.language.ja.kana.KanaNmonicsGallery) bindings[12]
            , (com.dorsara.cn.widget.YSTextview) bindings[4]
            , (com.dorsara.cn.widget.language.ja.kana.KanaNmonicsGallery) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.widget.YSTextview) bindings[6]
            , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            );
        // mainContainer is a superclass field. Its tag is cleared, and then setRootTag records
        // this binding on the root.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that this write cannot interleave with the check in hasPendingBindings
        // or the reset in executeBindings.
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
        // Accepts any id and any value, null included, and reports true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets every bit, so hasPendingBindings stays false until invalidateAll runs again. No
        // view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
