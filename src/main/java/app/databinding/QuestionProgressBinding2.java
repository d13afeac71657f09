/*
 * Concrete binding for the question progress screen: it maps the inflated views into slots, hands
 * five identified views to BelvoLiaBookBinding and keeps the root ConstraintLayout itself. It has
 * no variables and observes no fields, so its only state is mDirtyFlags, which invalidateAll
 * raises and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public class QuestionProgressBinding2 extends BelvoLiaBookBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdIndex;

  static {
    includedLayouts = null;
    // Slot indices for views found by id; slot 0 is the root, found by mapBindings through its
    // binding tag, so these start at 1.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(AppResources.id.header, 1);
    viewIdIndex.put(AppResources.id.progress_bar, 2);
    viewIdIndex.put(AppResources.id.question_container, 3);
    viewIdIndex.put(AppResources.id.fragment_name, 4);
    viewIdIndex.put(AppResources.id.progress_mask, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public QuestionProgressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at index 0 plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndex));
  }
  public QuestionProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (YSTextview) bindings[4]
        , (HeaderBar) bindings[1]
        , (CustomProgressBar) bindings[2]
        , (YSProgressBar) bindings[5]
        , (FragmentContainerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag now that mapBindings has used it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, replacing the all-ones initial value; any nonzero value
        // counts as pending.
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so clearing the flags is the whole pass; hasPendingBindings then
        // reports false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
