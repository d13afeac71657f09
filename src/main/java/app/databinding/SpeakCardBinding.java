/*
 * Concrete binding for an ActivityAudioSpeedBinding layout with no bindable variables: it maps
 * view ids to array slots, hands the views found to the superclass and keeps a dirty flag. The
 * first constructor calls mapBindings to fill eleven slots, where slot 0 holds the root
 * ConstraintLayout and slots 1 to 10 follow sViewsWithIds; the second constructor casts those
 * slots into the superclass constructor. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorsara.cn.AppResources;

public class SpeakCardBinding extends ActivityAudioSpeedBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.id.header, 1);
    sViewsWithIds.put(AppResources.id.arcview, 2);
    sViewsWithIds.put(AppResources.id.ratio_container, 3);
    sViewsWithIds.put(AppResources.id.audio_speed, 4);
    sViewsWithIds.put(AppResources.id.word_layout, 5);
    sViewsWithIds.put(AppResources.id.play_btn, 6);
    sViewsWithIds.put(AppResources.id.play_btn_icon, 7);
    sViewsWithIds.put(AppResources.id.turtle, 8);
    sViewsWithIds.put(AppResources.id.rabbit, 9);
    sViewsWithIds.put(AppResources.id.slider, 10);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public SpeakCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven covers slot 0 for the root plus the ten mapped ids; adding an id with a new slot
    // needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public SpeakCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order rather than slot order, e.g. slot 2
    // first and slot 1 third, so each cast must match the type of the view stored at that slot.
    super(bindingComponent, root, 0
        , (com.dorsara.cn.widget.ArcView) bindings[2]
        , (com.dorsara.cn.widget.YSTextview) bindings[4]
        , (com.dorsara.cn.widget.HeaderBar) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.dorsara.cn.widget.NoRippleAudioButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.dorsara.cn.widget.RCRelativeLayout) bindings[3]
        , (com.google.android.material.slider.Slider) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.dorsara.cn.widget.YSTextview) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag(root) associates this binding with the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used: a value of 0x1 means a full rebind is pending.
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
    // No variables exist, so any id is reported as accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change triggers a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag without touching any view, since no expressions are bound; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}
