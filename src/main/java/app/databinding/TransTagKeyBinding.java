/*
 * Binding for a LinearLayout holding a translation text and two PowerFlowLayout areas for tags and
 * keys. It finds the four views with mapBindings and passes them to LayoutCoreLabelInputBinding.
 * It accepts tag and key callbacks by variable id and stores them in inherited fields, but neither
 * setter touches mDirtyFlags and executeBindings writes to no view, so storing a callback changes
 * no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import app.tagmodels.ClickCallbacks.ViewCallback;

public class TransTagKeyBinding extends LayoutCoreLabelInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.trans, 1);
    sViewsWithIds.put(AppResources.id.tag_layout, 2);
    sViewsWithIds.put(AppResources.id.key_layout, 3);
  }

  public TransTagKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 4 slots: mainContainer in 0 found by its tag, then trans in 1, tag_layout in 2 and
    // key_layout in 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TransTagKeyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (PowerFlowLayout) bindings[3]
      , (LinearLayout) bindings[0]
      , (PowerFlowLayout) bindings[2]
      , (YSTextview) bindings[1]
      );
    this.mainContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit this class ever sets.
        mDirtyFlags = 0x4L;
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
    // 41 and 14 select the tag and key callbacks. Any other id returns false, and a value that is
    // not a ViewCallback fails the cast.
    if (41 == variableId) {
      setTagCallback((ViewCallback) variable);
    }
    else if (14 == variableId) {
      setKeyCallback((ViewCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTagCallback(@Nullable ViewCallback TagCallback) {
    // Only stores the callback; no dirty bit, notifyPropertyChanged call or rebind request
    // follows.
    this.tagCallback = TagCallback;
  }
  @Override
  public void setKeyCallback(@Nullable ViewCallback KeyCallback) {
    this.keyCallback = KeyCallback;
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
