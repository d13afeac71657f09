/*
 * Binds a lesson screen's progress bar to a LessonViewModel. setVm stores the model and marks it
 * dirty, then executeBindings reads its curProgress and totalProgress LiveData and hands their
 * current values to BindingAdapters.bindProgress. Both LiveData are registered as local fields 0
 * and 1, so a change to either returns through onFieldChange, sets a dirty bit and leads to
 * another pass. mDirtyFlags is the shared state, written only inside synchronized(this), and
 * executeBindings snapshots and clears it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import quiz.viewmodel.LessonViewModel;

public class KpFragmentBinding extends CoreLessonBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits follow the flag mapping below: 0x1 curProgress, 0x2 totalProgress, 0x4 vm, 0x8 full
   * invalidation. The starting value -1 is replaced with 0x8 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;


  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because the root
    // layout and progress bar are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.header, 2);
    sViewsWithIds.put(AppResources.id.new_kp_hint_layout, 3);
    sViewsWithIds.put(AppResources.id.new_kp_tiedan, 4);
    sViewsWithIds.put(AppResources.id.new_kp_intro, 5);
    sViewsWithIds.put(AppResources.id.kp_hint_text, 6);
    sViewsWithIds.put(AppResources.id.question_container, 7);
    sViewsWithIds.put(AppResources.id.fragment_name, 8);
    sViewsWithIds.put(AppResources.id.progress_mask, 9);
    sViewsWithIds.put(AppResources.id.ui_guide_view, 10);
  }

  public KpFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array size, slots 0 to 10, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public KpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.dorsara.cn.widget.YSTextview) bindings[8]
        , (com.dorsara.cn.widget.HeaderBar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.dorsara.cn.widget.CustomProgressBar) bindings[1]
        , (com.dorsara.cn.widget.YSProgressBar) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (com.dorsara.cn.widget.UIGuideView) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops any earlier bits, which loses nothing because executeBindings tests
      // every bit with the same 0xf mask.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, including straight after construction, since invalidateAll
      // leaves 0x8.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 44 is accepted and any other id returns false; a value of the wrong type
    // for 44 throws ClassCastException.
    if (44 == variableId) {
      setVm((LessonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LessonViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The case numbers are the local field ids passed to updateLiveDataRegistration in
        // executeBindings.
        return onCurProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onTotalProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onCurProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onTotalProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> TotalProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving mid-binding sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer vmCurProgressGet = null;
    androidx.lifecycle.LiveData<java.lang.Integer> vmCurProgress = null;
    java.lang.Integer vmTotalProgressGet = null;
    androidx.lifecycle.LiveData<java.lang.Integer> vmTotalProgress = null;
    LessonViewModel vm = this.vm;

    // Every bit lies inside 0xf, so any dirty reason re-reads both values. Example: a curProgress
    // change sets 0x1, and 0x1 & 0xf is 1, so both LiveData are read and bindProgress gets both.
    if ((dirtyFlags & 0xfL) != 0) {



          if (vm != null) {
            // read vm.curProgress
            vmCurProgress = vm.getCurProgress();
            // read vm.totalProgress
            vmTotalProgress = vm.getTotalProgress();
          }
          // Registering on each pass moves the observers onto the current vm's LiveData; with no
          // vm both registrations get null.
          updateLiveDataRegistration(0, vmCurProgress);
          updateLiveDataRegistration(1, vmTotalProgress);


          if (vmCurProgress != null) {
            // read vm.curProgress.getValue()
            vmCurProgressGet = vmCurProgress.getValue();
          }
          if (vmTotalProgress != null) {
            // read vm.totalProgress.getValue()
            vmTotalProgressGet = vmTotalProgress.getValue();
          }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Either argument is null when vm is unset, its LiveData is null or that LiveData holds no
      // value yet.
      BindingAdapters.bindProgress(this.progressBar, vmCurProgressGet, vmTotalProgressGet);
    }
  }
    /** flag mapping
        flag 0 (0x1L): vm.curProgress
        flag 1 (0x2L): vm.totalProgress
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
