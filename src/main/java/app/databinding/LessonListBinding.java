/*
 * Concrete binding for a lesson list screen built on ActivityBookAllWordBinding. The constructor
 * locates sixteen views through mapBindings, using sViewsWithIds to place each id-tagged view in
 * its slot, then passes them cast to their types to the parent constructor. Dirty state is a
 * single long guarded by the object's monitor: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variables or
 * observable fields are bound, so setVariable and onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;

public class LessonListBinding extends ActivityBookAllWordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view ids mapped to their slot in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers run from 1 to 15; slot 0 is left for the root, which reaches the parent
    // constructor as bindings[0].
    sViewsWithIds.put(AppResources.id.appbar_layout, 1);
    sViewsWithIds.put(AppResources.id.lesson_list_header_container, 2);
    sViewsWithIds.put(AppResources.id.header_container_step, 3);
    sViewsWithIds.put(AppResources.id.cover, 4);
    sViewsWithIds.put(AppResources.id.total_words, 5);
    sViewsWithIds.put(AppResources.id.intro_button, 6);
    sViewsWithIds.put(AppResources.id.book_title, 7);
    sViewsWithIds.put(AppResources.id.tool_bar, 8);
    sViewsWithIds.put(AppResources.id.header_step, 9);
    sViewsWithIds.put(AppResources.id.header_bar, 10);
    sViewsWithIds.put(AppResources.id.filter_and_num_container, 11);
    sViewsWithIds.put(AppResources.id.tab_layout_container, 12);
    sViewsWithIds.put(AppResources.id.tab_layout, 13);
    sViewsWithIds.put(AppResources.id.rv, 14);
    sViewsWithIds.put(AppResources.id.progress_bar, 15);
  }

  public LessonListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen is one more than the largest slot, 15, so every mapped id fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public LessonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0, matching onFieldChange, which handles no fields. Each array slot is
    // cast to the type the parent constructor expects, so a view of another type in that slot
    // would throw ClassCastException.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[7]
        , (RCImageView) bindings[4]
        , (RCRelativeLayout) bindings[11]
        , (HeaderBar) bindings[10]
        , (View) bindings[3]
        , (View) bindings[9]
        , (RCRelativeLayout) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (YSProgressBar) bindings[15]
        , (ViewPager) bindings[14]
        , (TabLayout) bindings[13]
        , (FrameLayout) bindings[12]
        , (Toolbar) bindings[8]
        , (TextView) bindings[5]
        );
    // Clears the tag on mainContainer, then setRootTag links this binding to root, and
    // invalidateAll schedules the first binding pass.
    this.mainContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every id without storing anything and reports true.
      return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  // -1 until invalidateAll() runs in the constructor
  public long mDirtyFlags = 0xffffffffffffffffL;
}
