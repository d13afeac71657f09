/*
 * Binds a word review page without variables. The root ConstraintLayout from slot 0 is kept in
 * mboundView0. Five views found by id go to the parent constructor: the word card, count text,
 * review card, empty-state layout and loading view. The remaining methods only maintain
 * mDirtyFlags: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKReadingWordCard;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.LessonDownloadProgressView;

public class WordReviewBinding extends LayoutFragmentHskWordPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id maps to its slot; the root takes slot 0 without an entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 means a bind is pending until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Keeps the root from slot 0, which the parent constructor does not take.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray array = new SparseIntArray();
        array.put(AppResources.id.word_card, 1);
        array.put(AppResources.id.word_count, 2);
        array.put(AppResources.id.word_reivew_card, 3);
        array.put(AppResources.id.no_word_layout, 4);
        array.put(AppResources.id.loading_view, 5);
        sIncludes = includes;
        sViewsWithIds = array;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public WordReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus ids 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since there are no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 is enough because no other flag is used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The bind is only the flag reset; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    public WordReviewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 means no local observable fields. The arguments run in a different order from the
        // slots, starting with slot 5 (the loading view), so each cast must stay matched to its
        // slot.
        super(bindingComponent, root, 0, (LessonDownloadProgressView) objects[5], (NotificationLayout) objects[4], (CardView) objects[1], (TextView) objects[2], (HSKReadingWordCard) objects[3]);
        this.mboundView0 = (ConstraintLayout) objects[0];
        // Clears the binding tag that located the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind is scheduled.
        invalidateAll();
    }
}
