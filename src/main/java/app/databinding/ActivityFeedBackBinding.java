/*
 * Exposes the views of the activity_feed_back layout as final, non-null fields of an abstract
 * ViewDataBinding, so screen code can reach them without lookups. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource. The
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent, and a
 * concrete subclass hands in the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorsara.cn.R;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.InputView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityFeedBackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final RCRelativeLayout detailLayout;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final YSTextview optionTitle;

  @NonNull
  public final LinearLayout pickPictureLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview sendButton;

  @NonNull
  public final YSTextview upPicNumDescription;

  /**
   * Views are matched by position, and several parameters share a type (four MaterialRadioButton,
   * three YSTextview, two LinearLayout), so swapping two of them still compiles but binds the
   * wrong view. Some parameter names also differ from their fields: box1 fills radioButton1 and
   * mask fills progressBar.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, MaterialRadioButton box1, MaterialRadioButton box2,
      MaterialRadioButton box3, MaterialRadioButton box4,
      RCRelativeLayout detailLayout, InputView email, RadioGroup group, HeaderBar header,
      EditText input, YSProgressBar mask, YSTextview optionTitle,
      LinearLayout pickPictureLayout, NestedScrollView scrollView, YSTextview sendbtn,
      YSTextview upPicNumDes) {
    // ViewDataBinding receives _localFieldCount here and uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.radioButton1 = box1;
    this.radioButton2 = box2;
    this.radioButton3 = box3;
    this.radioButton4 = box4;
    this.detailLayout = detailLayout;
    this.emailInput = email;
    this.radioGroup = group;
    this.headerBar = header;
    this.contentInput = input;
    this.progressBar = mask;
    this.optionTitle = optionTitle;
    this.pickPictureLayout = pickPictureLayout;
    this.scrollView = scrollView;
    this.sendButton = sendbtn;
    this.upPicNumDescription = upPicNumDes;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false through the component overload, so no parent
    // layout params are applied and the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here or in the null-root variant, so changing the layout
    // resource means editing both inflateInternal calls and the bind call below.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Use this for a view tree that already exists; it must come from R.layout.activity_feed_back,
    // the layout id passed to the bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)ViewDataBinding.<ActivityFeedBackBinding>bind(component, view, R.layout.activity_feed_back);
  }
}
