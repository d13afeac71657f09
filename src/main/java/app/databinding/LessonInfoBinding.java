/*
 * Shows a ComicChapterState in a FrameLayout with two texts and an image. setVm or setVariable
 * stores the state and marks it dirty; executeBindings then reads chapter, title, cover and repo
 * and writes them to the views. Nothing inside the state is observed, so later changes to it reach
 * the views only after another setVm or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.widget.YSTextview;

public class LessonInfoBinding extends OpeningBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout mboundView0;

    // bit 0: vm, bit 1: invalidate all
    public long mDirtyFlags = -1;

    public LessonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag because sViewsWithIds is null: root at 0, pic at 1, chapter
        // at 2, title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    public LessonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (YSTextview) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (YSTextview) bindings[3]
        );
        this.chapter.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pic.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first pass before any vm is set; that pass finds vm null and writes null
        // texts and a null repo and cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; bit 0 is kept for vm.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the id setVm also passes to notifyPropertyChanged. Any other id is left untouched
        // and reported as not set. A value that is not a ComicChapterState throws
        // ClassCastException.
        if (44 == variableId) {
            setVm((app.lesson.panel.ComicChapterState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable app.lesson.panel.ComicChapterState vm) {
        this.vm = vm;
        synchronized (this) {
            // Done under the lock because executeBindings snapshots and clears the flags under the
            // same lock, so a set that arrives mid-bind leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChapter = null;
        java.lang.String vmCover = null;
        java.lang.String vmTitle = null;
        app.lesson.panel.ComicChapterState vm = this.vm;
        app.data.MediaPathConfig vmRepo = null;

        // 0x3 covers vm (bit 0) and invalidate all (bit 1). For example, after setVm the flags are
        // 0x1, so 0x1 & 0x3 is nonzero and the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.cover
                vmCover = vm.getCover();
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.repo
                vmRepo = vm.getRepo();
                // read vm.chapter
                vmChapter = vm.getChapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapter, vmChapter);
            // Repo and cover travel as a pair; both are null when vm is null.
            BindingAdapters.bindImageWithRepo(this.pic, vmRepo, vmCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
}
