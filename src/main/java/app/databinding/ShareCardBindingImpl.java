/*
 * Locates the views of a share card layout, including a cover image, an avatar, title and subtitle
 * texts, a share date and an app icon in a rounded container, and passes them to the superclass as
 * typed fields. The layout has no variables or observed fields, so construction and binding do no
 * view updates beyond clearing the root tag. mapBindings fills a fourteen-slot array: slot 0 is
 * the root LinearLayout kept as mboundView0, and slots 1 to 13 are the views keyed in
 * sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;
import com.dorsara.cn.widget.AvatarView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSTextview;

public class ShareCardBindingImpl extends GamblingShareCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids fill slots 1 to 13; together with the root slot this gives the count of 14
        // passed to mapBindings, and both must change together if a view is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.share_date, 8);
        sViewsWithIds.put(R.id.share_sub_title, 9);
        sViewsWithIds.put(R.id.share_layout, 10);
        sViewsWithIds.put(R.id.icon_layout, 11);
        sViewsWithIds.put(R.id.app_icon, 12);
        sViewsWithIds.put(R.id.share_card_sub_intro, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order: bindings[12], keyed to
        // app_icon, is the first view passed, and bindings[1], keyed to main_container, comes
        // seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (AvatarView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (RCRelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (YSTextview) bindings[13]
            , (YSTextview) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (YSTextview) bindings[9]
            , (YSTextview) bindings[4]
            , (YSTextview) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with the single bit 0x1 and schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored; true is returned for every id and value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, so after the first pass hasPendingBindings reports false
        // until something sets them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
