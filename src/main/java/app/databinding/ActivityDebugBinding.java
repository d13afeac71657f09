/*
 * Holds typed references to the views with ids in the activity_debug layout, so a screen can use
 * fields instead of looking each view up. The static inflate overloads build the view tree from
 * that layout and return the binding. The bind overloads wrap a tree that was already inflated
 * from it. Each shorter overload fills in the default binding component and calls a longer one, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The fields are final and are set once, in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.PowerFlowLayout;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final Button aifinishButton;

  @NonNull
  public final Button bug1Button;

  @NonNull
  public final Button bug2Button;

  @NonNull
  public final Button bug3Button;

  @NonNull
  public final Button bug4Button;

  @NonNull
  public final Button bug5Button;

  @NonNull
  public final Button bug6Button;

  @NonNull
  public final Button bug7Button;

  @NonNull
  public final Button bug8Button;

  @NonNull
  public final Button changeDebugModeButton;

  @NonNull
  public final Button clearAllButton;

  @NonNull
  public final Button gotoTestButton;

  @NonNull
  public final GradientLayout gradientBgLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final PowerFlowLayout mainPowerFlowLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView picbImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final Button test2Button;

  @NonNull
  public final Button test3Button;

  @NonNull
  public final Button testButton;

  @NonNull
  public final Button transButton;

  @NonNull
  public final Button unlockTopicButton;

  @NonNull
  public final Button unlockTopicKanaButton;

  /**
   * Arguments are matched to fields by position, not by name: main becomes mainPowerFlowLayout and
   * mainlayout becomes mainLayout. A subclass must pass the views in exactly this order. Swapping
   * two of the many Button arguments still compiles, but each field then points at the wrong view.
   */
  public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aifinish, Button bug1, Button bug2, Button bug3,
      Button bug4, Button bug5, Button bug6, Button bug7,
      Button bug8, Button changeDebugMode, Button clearAll, Button gotoTest,
      GradientLayout gradientBg, LinearLayout inputlayout, PowerFlowLayout main,
      ConstraintLayout mainlayout, ImageView pic, ImageView picb, RecyclerView rv,
      Button selectAll, Button test2, Button test3, Button testButton,
      Button transButton, Button unlockTopic, Button unlockTopicKana) {
    // The base class must be set up before any field is assigned; the three leading arguments pass
    // straight through to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aifinishButton = aifinish;
    this.bug1Button = bug1;
    this.bug2Button = bug2;
    this.bug3Button = bug3;
    this.bug4Button = bug4;
    this.bug5Button = bug5;
    this.bug6Button = bug6;
    this.bug7Button = bug7;
    this.bug8Button = bug8;
    this.changeDebugModeButton = changeDebugMode;
    this.clearAllButton = clearAll;
    this.gotoTestButton = gotoTest;
    this.gradientBgLayout = gradientBg;
    this.inputLayout = inputlayout;
    this.mainPowerFlowLayout = main;
    this.mainLayout = mainlayout;
    this.picImage = pic;
    this.picbImage = picb;
    this.recyclerView = rv;
    this.selectAllButton = selectAll;
    this.test2Button = test2;
    this.test3Button = test3;
    this.testButton = testButton;
    this.transButton = transButton;
    this.unlockTopicButton = unlockTopic;
    this.unlockTopicKanaButton = unlockTopicKana;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the new tree has no parent: root is null and
    // attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_debug layout id; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, AppResources.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached by the one-argument inflate; it passes a null parent and does not attach.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, AppResources.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_debug, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from. The cast is needed because
    // bind returns the base ViewDataBinding type.
    return (ActivityDebugBinding)bind(component, view, AppResources.layout.activity_debug);
  }
}
