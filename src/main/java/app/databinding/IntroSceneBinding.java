/*
 * Locates the intro scene layout's 27 mapped views plus its root and hands them to the superclass
 * as typed references. The slot table, the array length 28 given to mapBindings and the
 * constructor's cast list must agree, since each view's slot decides which array entry the
 * constructor reads for it. Nothing is bound to these views, so the dirty flag only records that a
 * rebind is pending: invalidateAll sets it and executeBindings clears it, both under a lock on
 * this object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.AppResources;

public class IntroSceneBinding extends JaIntroLessonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // The table puts 27 views in slots 1 to 27. Entries need not be in slot order: scene_6
        // takes slot 7 and scene_5 takes slot 8, because only the value decides where mapBindings
        // stores each view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.content_layout, 1);
        sViewsWithIds.put(AppResources.id.stage_1_layout, 2);
        sViewsWithIds.put(AppResources.id.scene_1, 3);
        sViewsWithIds.put(AppResources.id.scene_2, 4);
        sViewsWithIds.put(AppResources.id.scene_3, 5);
        sViewsWithIds.put(AppResources.id.scene_4, 6);
        sViewsWithIds.put(AppResources.id.scene_6, 7);
        sViewsWithIds.put(AppResources.id.scene_5, 8);
        sViewsWithIds.put(AppResources.id.sun_shine, 9);
        sViewsWithIds.put(AppResources.id.highlight_vg, 10);
        sViewsWithIds.put(AppResources.id.highlight_view, 11);
        sViewsWithIds.put(AppResources.id.scene2_5, 12);
        sViewsWithIds.put(AppResources.id.stage_3_layout, 13);
        sViewsWithIds.put(AppResources.id.scene3_1, 14);
        sViewsWithIds.put(AppResources.id.scene3_4, 15);
        sViewsWithIds.put(AppResources.id.scene3_5, 16);
        sViewsWithIds.put(AppResources.id.scene3_2, 17);
        sViewsWithIds.put(AppResources.id.scene3_3, 18);
        sViewsWithIds.put(AppResources.id.stage_2_layout, 19);
        sViewsWithIds.put(AppResources.id.scene2_2, 20);
        sViewsWithIds.put(AppResources.id.scene2_3, 21);
        sViewsWithIds.put(AppResources.id.scene2_4, 22);
        sViewsWithIds.put(AppResources.id.paper_plane, 23);
        sViewsWithIds.put(AppResources.id.bottom_sheet_layout, 24);
        sViewsWithIds.put(AppResources.id.headerstep, 25);
        sViewsWithIds.put(AppResources.id.back, 26);
        sViewsWithIds.put(AppResources.id.progess_mask, 27);
    }

    public IntroSceneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, covering slots 0 to 27, with slot 0 holding the root FrameLayout
        // that is read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public IntroSceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position is fixed by the superclass constructor rather than by slot. The
        // first is bindings[26], the back button, and stage_3_layout in slot 13 is passed 26th.
        // Reordering either list without the other would hand a view to the wrong field or fail a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorsara.cn.widget.language.ja.introduction.IntroHighlightView) bindings[11]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[23]
            , (com.dorsara.cn.widget.LessonDownloadProgressView) bindings[27]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[3]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[4]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[20]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[21]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[22]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[12]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[5]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[14]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[17]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[18]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[15]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[16]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[6]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[8]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorsara.cn.widget.AutoReleaseImageView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending and asks for executeBindings to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for every id and stores nothing, since no variable feeds this layout's
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock shared with invalidateAll and hasPendingBindings keeps each read and write of
        // mDirtyFlags from interleaving with the others.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
