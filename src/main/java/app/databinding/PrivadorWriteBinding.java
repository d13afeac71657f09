/*
 * Gives typed access to the ten views of fragment_privador_write_fragment and carries three bound
 * values: a CharacterViewModel and two strings. The constructor stores each view reference once in
 * a final field. The three abstract setters leave to a subclass how each value reaches the bound
 * expressions, while the getters only read the public fields back. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding calls on the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import lesson.viewmodel.CharacterViewModel;

/**
 * Holds the views of fragment_privador_write_fragment and three bound variables: questionVM,
 * titleName and subTitleName. Each variable has its own setter, and each must be called for the
 * expressions that read it to update.
 */
public abstract class PrivadorWriteBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final YSTextview skipButton;

  @NonNull
  public final YSTextview subTitle;

  @NonNull
  public final SemiSquareButton swipeButton;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final AudioButton wordAudio;

  /**
   * Public and writable, but a direct assignment is only seen by getQuestionVM. setQuestionVM is
   * the path the subclass handles.
   */
  @Bindable
  public CharacterViewModel questionVM;

  /**
   * The String bound as subtitle text. It is null until setSubTitleName is called.
   */
  @Bindable
  public String subTitleName;

  /**
   * The String bound as title text. It is null until setTitleName is called.
   */
  @Bindable
  public String titleName;

  /**
   * Several views share a type: skipButton, subTitle and title are all YSTextview. Swapping those
   * arguments still compiles but wires the fields to the wrong views.
   */
  public PrivadorWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, CharacterView charView, CharacterGrid grid, ImageButton helpButton,
      ConstraintLayout mainLayout, YSTextview skipButton, YSTextview subTitle,
      SemiSquareButton swipeButton, YSTextview title, AudioButton wordAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.charView = charView;
    this.grid = grid;
    this.helpButton = helpButton;
    this.mainLayout = mainLayout;
    this.skipButton = skipButton;
    this.subTitle = subTitle;
    this.swipeButton = swipeButton;
    this.title = title;
    this.wordAudio = wordAudio;
  }

  /**
   * Null is allowed. Each of the three setters is independent, so they can be called in any order.
   */
  public abstract void setQuestionVM(@Nullable CharacterViewModel questionVM);

  @Nullable
  public CharacterViewModel getQuestionVM() {
    return questionVM;
  }

  public abstract void setSubTitleName(@Nullable String subTitleName);

  @Nullable
  public String getSubTitleName() {
    return subTitleName;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return titleName;
  }

  /**
   * With no parent and attachToRoot false, the returned root must be added to a container by the
   * caller, for example as a fragment's view.
   */
  @NonNull
  public static PrivadorWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivadorWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivadorWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path of this class ends here or in the two-argument deprecated overload,
    // with the same fixed layout id.
    return ViewDataBinding.<PrivadorWriteBinding>inflateInternal(inflater, AppResources.layout.fragment_privador_write_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivadorWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivadorWriteBinding>inflateInternal(inflater, AppResources.layout.fragment_privador_write_fragment, null, false, component);
  }

  public static PrivadorWriteBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivadorWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of an inflated fragment_privador_write_fragment.
    return (PrivadorWriteBinding)bind(component, view, AppResources.layout.fragment_privador_write_fragment);
  }
}
