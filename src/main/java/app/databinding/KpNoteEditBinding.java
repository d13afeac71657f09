/*
 * Holds the eleven views of the activity_kp_note_edit layout, among them an EditText named
 * contentLayout, a save control, expand controls and a group of word views. There are no bindable
 * variables, so all behaviour lives in the code that uses the fields. Factory methods pass the
 * activity_kp_note_edit id to ViewDataBinding, filling in DataBindingUtil's default component when
 * the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.word.WordSecondaryInfoView;

public abstract class KpNoteEditBinding extends ViewDataBinding {
  /**
   * Despite the name, this is an EditText, so its text is what the user types and is read with
   * getText.
   */
  @NonNull
  public final EditText contentLayout;

  @NonNull
  public final FrameLayout expandButton;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final HeaderBar header;

  /**
   * saveBtn is a YSTextview, not a Button, so any click handling is attached by the code that uses
   * this binding.
   */
  @NonNull
  public final YSTextview saveBtn;

  @NonNull
  public final WordSecondaryInfoView secondaryView;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final PowerFlowLayout wordPos;

  @NonNull
  public final YSTextview wordTrans;

  public KpNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentLayout, FrameLayout expandButton, ImageView expandIcon,
      LinearLayout expandLayout, HeaderBar header, YSTextview saveBtn,
      WordSecondaryInfoView sencondaryView, YSTextview text, LinearLayout wordLayout,
      PowerFlowLayout wordPos, YSTextview wordTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.expandButton = expandButton;
    this.expandIcon = expandIcon;
    this.expandLayout = expandLayout;
    this.header = header;
    this.saveBtn = saveBtn;
    // The field secondaryView receives the parameter sencondaryView; parameter order matches field
    // order, so views must be passed in that order.
    this.secondaryView = sencondaryView;
    this.text = text;
    this.wordLayout = wordLayout;
    this.wordPos = wordPos;
    this.wordTrans = wordTrans;
  }

  @NonNull
  public static KpNoteEditBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KpNoteEditBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpNoteEditBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KpNoteEditBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.activity_kp_note_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static KpNoteEditBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root as it is inflated.
    return (KpNoteEditBinding)ViewDataBinding.inflateInternal(
      inflater, AppResources.layout.activity_kp_note_edit, root, attachToRoot, component);
  }

  public static KpNoteEditBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpNoteEditBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing root view from activity_kp_note_edit rather than inflating a new one.
    return (KpNoteEditBinding)bind(component, view, AppResources.layout.activity_kp_note_edit);
  }
}
