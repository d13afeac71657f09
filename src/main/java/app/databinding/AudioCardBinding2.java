/*
 * Binding for a card layout with an image, a title, a subtitle and an audio button. It locates
 * those views once with mapBindings and hands them to the KanaWordBinding constructor. It has no
 * variables or observed fields, so its rebinding cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.YSTextview;

public class AudioCardBinding2 extends KanaWordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.pic, 1);
    sViewsWithIds.put(AppResources.id.title, 2);
    sViewsWithIds.put(AppResources.id.subtitle, 3);
    sViewsWithIds.put(AppResources.id.audio_icon, 4);
  }

  public AudioCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array: slot 0 is the tagged top view, and slots 1 to 4 follow
    // sViewsWithIds, so pic lands in 1 and audio_icon in 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AudioCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AudioButton) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[1]
      , (YSTextview) bindings[3]
      , (YSTextview) bindings[2]
      );
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Field initializers run right after super(...) returns, so the all-ones start value is
    // already in place here; invalidateAll then narrows it to 0x1.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and returns true for every id.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
