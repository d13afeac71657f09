/*
 * Binds a FrameLayout root holding three StateLabelText labels, three AutoReleaseImageView images
 * and an AppCompatImageView, handing the seven children to IntroHighlightBinding and keeping the
 * root in rootLayout. mapBindings places the views into an eight-slot array according to the
 * viewIds table. The array constructor passes them to the parent in the parent's own parameter
 * order, which differs from slot order. No variables or observed fields are bound, so
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KanaTypeBinding extends IntroHighlightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Labels take slots 1 to 3 and images slots 4 to 6, but the images are not at a fixed
        // offset from their labels: hiragana_img is slot 4 while kanji_img is slot 5.
        viewIds = new SparseIntArray();
        viewIds.put(com.dorsara.cn.R.id.kanji, 1);
        viewIds.put(com.dorsara.cn.R.id.hiragana, 2);
        viewIds.put(com.dorsara.cn.R.id.katakana, 3);
        viewIds.put(com.dorsara.cn.R.id.hiragana_img, 4);
        viewIds.put(com.dorsara.cn.R.id.kanji_img, 5);
        viewIds.put(com.dorsara.cn.R.id.katakana_img, 6);
        viewIds.put(com.dorsara.cn.R.id.hand, 7);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public KanaTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 
            mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public KanaTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is hand (slot 7), then the hiragana pair (2, 4), the kanji pair (1, 5) and
        // the katakana pair (3, 6).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.dorsara.cn.widget.StateLabelText) bindings[2]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[4]
            , (com.dorsara.cn.widget.StateLabelText) bindings[1]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[5]
            , (com.dorsara.cn.widget.StateLabelText) bindings[3]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will clear the flag set above.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
