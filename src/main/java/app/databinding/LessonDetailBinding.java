/*
 * Looks up the views of a lesson detail layout by id and hands them, typed, to its superclass,
 * with no bindable variables or observed fields. mapBindings fills a 9-slot array. The second
 * constructor casts and passes those views up, clears the mainContainer tag, tags the root and
 * requests a first rebind. invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LessonDetailBinding extends SpecialKanaLessonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are taken by these ids and slot 0 is the root, so the array handed to the
        // second constructor has 9 entries.
        viewsWithIds.put(com.dorsara.cn.AppResources.id.scroll_view, 1);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.content_layout, 2);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.headerstep, 3);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.back_btn, 4);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.back, 5);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.gradient, 6);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.button, 7);
        viewsWithIds.put(com.dorsara.cn.AppResources.id.download_progress, 8);
    }

    public LessonDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public LessonDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, starting with slot 5 and placing the
        // root slot 0 near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.dorsara.cn.widget.LessonButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[8]
            , (com.dorsara.cn.widget.GradientLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Clear the tag on mainContainer before setRootTag(root) ties this binding to the root view.
        this.mainContainer.setTag(null);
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
            // mDirtyFlags starts with every bit set and the constructor sets it to 1, so this
            // stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
