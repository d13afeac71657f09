/*
 * Binds a lesson card layout with no data variables. The root and twenty-one id-tagged views are
 * mapped into twenty-two slots; the twenty-one tagged views go to the parent class as typed
 * widgets, while the root is kept here as rootLayout. The dirty-flag cycle is the only logic,
 * guarded by the instance lock: invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reports a non-zero value, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.R;

public class LessonCardBinding3 extends CheckPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.function_layout, 2);
        sViewsWithIds.put(R.id.kpEntryLayout, 3);
        sViewsWithIds.put(R.id.feedbackLayout, 4);
        sViewsWithIds.put(R.id.videoplayLayout, 5);
        sViewsWithIds.put(R.id.audioLayout, 6);
        sViewsWithIds.put(R.id.audioButton, 7);
        sViewsWithIds.put(R.id.function_achor, 8);
        sViewsWithIds.put(R.id.expand_step, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.answer_image, 12);
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.collapseAnswerContainer, 14);
        sViewsWithIds.put(R.id.answerContainer, 15);
        sViewsWithIds.put(R.id.continue_btn, 16);
        sViewsWithIds.put(R.id.collapse_btn, 17);
        sViewsWithIds.put(R.id.callpse_arrow_layout, 18);
        sViewsWithIds.put(R.id.callpse_arrow, 19);
        sViewsWithIds.put(R.id.tiedan_icon, 20);
        // Every view read in the constructor is looked up by the slot number given here, so
        // reordering these entries means changing the matching casts.
        sViewsWithIds.put(R.id.try_btn, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public LessonCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids at 1 to 21. An id added at slot 22 needs this
        // raised to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LessonCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not by slot: the first
        // is bindings[15], the answerContainer layout, and the last is bindings[5], the
        // videoplayLayout button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.dorsara.cn.widget.AudioButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.dorsara.cn.widget.RCRelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dorsara.cn.widget.LessonButton) bindings[16]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.dorsara.cn.widget.LessonButton) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.dorsara.cn.widget.YSTextview) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            );
        // The root, slot 0, is not passed to the parent and is kept in this class instead.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags is -1 from its initializer; this sets it to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 1 rather than OR-ed in, since a single bit is the only state this binding
            // tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending work.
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
            // The only work a pass does is clearing the flag, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
