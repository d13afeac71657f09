/*
 * Binds a lesson screen layout with an animation, a bottom sheet area, a back button, two
 * guidelines and a download progress view to the parent's typed fields. The static table assigns
 * nine slots, mapBindings fills a ten-slot array from the tree, and the constructor casts each
 * entry; afterwards only the dirty flag changes, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class LessonDownloadSheetBinding extends ActivityKoIntroLessonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 9; slot 0 is the root FrameLayout, which makes ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.content_layout, 1);
        sViewsWithIds.put(AppResources.id.animation, 2);
        sViewsWithIds.put(AppResources.id.bottom_sheet_layout, 3);
        sViewsWithIds.put(AppResources.id.headerstep, 4);
        sViewsWithIds.put(AppResources.id.back, 5);
        sViewsWithIds.put(AppResources.id.guide, 6);
        sViewsWithIds.put(AppResources.id.guide1, 7);
        sViewsWithIds.put(AppResources.id.info, 8);
        sViewsWithIds.put(AppResources.id.progess_mask, 9);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public LessonDownloadSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LessonDownloadSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 2, the animation view, comes first, then
        // slots 5, 3, 1, 6, 7, 4, 8 and 9. The headerstep view in slot 4 is cast only to View, so
        // any view type fits there.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (android.view.View) bindings[4]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once mapping has read it; setRootTag then links this binding to the
        // root view.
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
        // Every variable id is accepted and its value dropped.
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
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
