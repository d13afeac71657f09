/*
 * Keeps a progress bar in step with two integer LiveData values read from a BelvoLiaViewModel.
 * Calling setVm, or a change in either LiveData, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers observers on
 * whatever LiveData the current vm returns, reads both values and passes them to
 * BindingAdapters.bindProgress. The constructor ends with invalidateAll, so the first pass always
 * runs.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaViewModel;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

/**
 * Binds layout_char_lesson's views to a BelvoLiaViewModel; the only bound expression feeds
 * curProgress and totalProgress into the progress bar.
 */
public class BelvoLiaActivityBindingImpl extends BelvoLiaBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to slots in the bindings array built by mapBindings. Slots 0 and 1 are not
   * listed here, and the constructor reads the root layout and the progress bar from those two
   * slots.
   */
  @Nullable
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(AppResources.id.header, 2);
    viewIdIndexes.put(AppResources.id.question_container, 3);
    viewIdIndexes.put(AppResources.id.fragment_name, 4);
    viewIdIndexes.put(AppResources.id.progress_mask, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8 before
   * any bindings run.
   */
  public long dirtyFlags = -1;

  public BelvoLiaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexes));
  }

  public BelvoLiaActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed-field slots, and it matches ids 0 and 1 used in
    // onFieldChange and updateLiveDataRegistration. The casts rely on each slot holding the view
    // type the layout put there.
    super(bindingComponent, root, 2
        , (YSTextview) bindings[4]
        , (HeaderBar) bindings[2]
        , (CustomProgressBar) bindings[1]
        , (YSProgressBar) bindings[5]
        , (FragmentContainerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags these two views carry once mapping has found them.
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Any pending bits are replaced by 0x8, which alone passes the 0xf
      // test in executeBindings.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the id this binding uses for vm, the same id setVm passes to notifyPropertyChanged.
    // Any other id returns false so the caller knows it was not handled.
    if (44 == variableId) {
      setVm((BelvoLiaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BelvoLiaViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the curProgress observer and 1 the totalProgress observer, as registered in
    // executeBindings. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onCurProgressChanged((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onTotalProgressChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onCurProgressChanged(MutableLiveData<Integer> VmCurProgress, int fieldId) {
    // Only fieldId 0 marks the value dirty and returns true. Any other id is ignored and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTotalProgressChanged(MutableLiveData<Integer> VmTotalProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags inside the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<Integer> vmCurProgress = null;
    Integer vmCurProgressGetValue = null;
    BelvoLiaViewModel vm = this.vm;
    Integer vmTotalProgressGetValue = null;
    LiveData<Integer> vmTotalProgress = null;

    // The mask 0xf covers all four flag bits, so any single change recomputes both values.
    if ((dirtyFlags & 0xfL) != 0) {



        // With a null vm both LiveData stay null. The registrations below then drop any old
        // observers, and bindProgress receives two nulls.
        if (vm != null) {
          // read vm.curProgress
          vmCurProgress = vm.getCurProgress();
          // read vm.totalProgress
          vmTotalProgress = vm.getTotalProgress();
        }
        // Runs on every pass because a new vm may return different LiveData objects.
        // Re-registering moves each observer slot to the current object.
        updateLiveDataRegistration(0, vmCurProgress);
        updateLiveDataRegistration(1, vmTotalProgress);


        if (vmCurProgress != null) {
          // read vm.curProgress.getValue()
          vmCurProgressGetValue = vmCurProgress.getValue();
        }
        if (vmTotalProgress != null) {
          // read vm.totalProgress.getValue()
          vmTotalProgressGetValue = vmTotalProgress.getValue();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Both values are passed even when only one changed. For example, a change to curProgress
      // alone (0x1) still sends the current totalProgress too.
      BindingAdapters.bindProgress(this.progressBar, vmCurProgressGetValue, vmTotalProgressGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.curProgress
      flag 1 (0x2L): vm.totalProgress
      flag 2 (0x4L): vm
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
