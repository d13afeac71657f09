/*
 * Binds a seven-slot layout for a download progress indicator, rooted at a FrameLayout, with a
 * background, a bar, text and two play buttons. mapBindings puts the root at 0 and places each id
 * from viewIdMap at its index from 1 to 6. The array constructor casts the slots to their widget
 * types, hands six of them to the superclass and keeps the root as rootLayout. Rebind state is one
 * flag word that invalidateAll sets to 1 and executeBindings clears, both under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends ReadingDownloadIconBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // view ids mapped to their index in the bindings array
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Indices must match the casts below: slot 5 is read as a LottieAnimationView and slot 3
        // as a ProgressBar, so reordering these entries can make a cast fail.
        viewIdMap.put(com.dorsara.cn.AppResources.id.progress_container, 1);
        viewIdMap.put(com.dorsara.cn.AppResources.id.progress_bg, 2);
        viewIdMap.put(com.dorsara.cn.AppResources.id.progress_bar_in_reading_download, 3);
        viewIdMap.put(com.dorsara.cn.AppResources.id.progress_text, 4);
        viewIdMap.put(com.dorsara.cn.AppResources.id.play_btn, 5);
        viewIdMap.put(com.dorsara.cn.AppResources.id.paly_btn_slient, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's order, which starts with paly_btn_slient from slot 6 and ends
        // with progress_text from slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this the flag is 1, so hasPendingBindings returns true until the scheduled rebind
        // runs executeBindings.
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
            // Every id is reported as set, though nothing is stored.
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
}
