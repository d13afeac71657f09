/*
 * Concrete binding for a word detail screen that finds twenty-one views by id and passes them to
 * BelvoLiaWordDetailBinding, holding no variables and updating no views of its own. The
 * one-argument constructor has mapBindings fill a 21-slot array guided by viewIdMap, and the array
 * constructor casts every slot into the superclass's argument order. Its only instance state is
 * dirtyFlags, read and written under synchronized(this): invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.belvolia.view.MutipleWordComponentExpandView;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.MotherLocaleTextView;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public class WordDetailBinding7 extends BelvoLiaWordDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1L sets every bit, so hasPendingBindings is true from construction until executeBindings
   * first runs.
   */
  public long dirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    // Slot 0 is absent because it is the root, passed to the superclass as a RelativeLayout; 21
    // slots cover indexes 0 to 20.
    viewIdMap.put(AppResources.id.header, 1);
    viewIdMap.put(AppResources.id.content_scroll_layout, 2);
    viewIdMap.put(AppResources.id.content_layout, 3);
    viewIdMap.put(AppResources.id.text, 4);
    viewIdMap.put(AppResources.id.icon_layout, 5);
    viewIdMap.put(AppResources.id.collect, 6);
    viewIdMap.put(AppResources.id.write, 7);
    viewIdMap.put(AppResources.id.word_audio, 8);
    viewIdMap.put(AppResources.id.hiragana, 9);
    viewIdMap.put(AppResources.id.sub_prons, 10);
    viewIdMap.put(AppResources.id.word_pos, 11);
    viewIdMap.put(AppResources.id.word_trans, 12);
    viewIdMap.put(AppResources.id.components_layout, 13);
    viewIdMap.put(AppResources.id.compoents_view, 14);
    viewIdMap.put(AppResources.id.strokes_layout, 15);
    viewIdMap.put(AppResources.id.stroke_layout, 16);
    viewIdMap.put(AppResources.id.step, 17);
    viewIdMap.put(AppResources.id.cover, 18);
    viewIdMap.put(AppResources.id.mastery_label, 19);
    viewIdMap.put(AppResources.id.progress_bar, 20);
  }

  public WordDetailBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and puts each view whose id is in viewIdMap into its
    // slot; a slot whose id is not found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
  }

  public WordDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: collect sits in slot 6 yet is the first argument, as
    // an ImageButton, so adding a view needs a map entry and a cast at the matching argument
    // position.
    super(bindingComponent, root, 0, (ImageButton) bindings[6], (MutipleWordComponentExpandView) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (GradientLayout) bindings[18], (HeaderBar) bindings[1], (YSTextview) bindings[9], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (MasteryLabel) bindings[19], (YSProgressBar) bindings[20], (View) bindings[17], (PowerFlowLayout) bindings[16], (LinearLayout) bindings[15], (YSTextview) bindings[10], (MotherLocaleTextView) bindings[4], (AudioButton) bindings[8], (PowerFlowLayout) bindings[11], (YSTextview) bindings[12], (ImageButton) bindings[7]);
    // Clears the tag on the superclass's main view before setRootTag stores this binding on root.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view changes, so a rebind just marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
