/*
 * Binds the kana writing select screen by finding its nine views, passing eight of them to the
 * FiftyToneWriteModel superclass and keeping the root ConstraintLayout itself. It binds no
 * variables, so each rebind cycle only sets and then clears the dirty flag. The constructor marks
 * the binding dirty through invalidateAll, requestRebind schedules executeBindings, and that call
 * resets mDirtyFlags so hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

    public class KanaWritingSelectBinding extends FiftyToneWriteModel{@Nullable
public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(AppResources.id.header, 1);
    sViewsWithIds.put(AppResources.id.select_btn, 2);
    sViewsWithIds.put(AppResources.id.select_num, 3);
    sViewsWithIds.put(AppResources.id.expand_icon, 4);
    sViewsWithIds.put(AppResources.id.arrow_icon, 5);
    sViewsWithIds.put(AppResources.id.hiragana_card, 6);
    sViewsWithIds.put(AppResources.id.katagana_card, 7);
    sViewsWithIds.put(AppResources.id.hint, 8);
}
@NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KanaWritingSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is nine: the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public KanaWritingSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[4]
            , (com.dorsara.cn.widget.HeaderBar) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.KanaWritingCard) bindings[6]
            , (com.dorsara.cn.widget.KanaWritingCard) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which served only to locate it during mapping. setRootTag then
        // attaches this binding to the root view so that later bind calls can find it.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
