/*
 * Holds typed references to the views of the fragment_ja_kana_write_fragment layout and three
 * bindable variables: two Strings, titleName and subTitleName, and a CharacterViewModel. Each
 * variable is written through an abstract setter that a subclass implements and read through a
 * getter that returns the field. Static inflate overloads reach ViewDataBinding.inflateInternal,
 * and bind overloads the inherited bind, with that same layout id.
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

import app.kana.lesson.CharacterViewModel;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class TalraRiaWriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final YSTextview skipButton;

  @NonNull
  public final YSTextview subTitle;

  @NonNull
  public final SemiSquareButton swipeBtn;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final AudioButton wordAudio;

  /**
   * Both String variables may be null; the getters return them unchanged, and nothing in this
   * class links them to the title and subTitle views.
   */
  @Bindable
  public String titleName;

  @Bindable
  public String subTitleName;

  @Bindable
  public CharacterViewModel questionVM;

  /**
   * The parameter named button fills lessonButton; three YSTextview parameters (skipButton,
   * subTitle, title) sit in this list, so swapping any two of them would still compile.
   */
  public TalraRiaWriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, CharacterView charView, CharacterGrid grid, ImageButton helpBtn,
      ConstraintLayout main, YSTextview skipButton, YSTextview subTitle, SemiSquareButton swipeBtn,
      YSTextview title, AudioButton wordAudio) {
    // Runs first, handing the component, root and local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = button;
    this.charView = charView;
    this.grid = grid;
    this.helpBtn = helpBtn;
    this.main = main;
    this.skipButton = skipButton;
    this.subTitle = subTitle;
    this.swipeBtn = swipeBtn;
    this.title = title;
    this.wordAudio = wordAudio;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return titleName;
  }

  public abstract void setSubTitleName(@Nullable String subTitleName);

  @Nullable
  public String getSubTitleName() {
    return subTitleName;
  }

  /**
   * Abstract like the two String setters; a subclass decides how the model reaches the views.
   */
  public abstract void setQuestionVM(@Nullable CharacterViewModel questionVM);

  @Nullable
  public CharacterViewModel getQuestionVM() {
    return questionVM;
  }

  @NonNull
  public static TalraRiaWriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalraRiaWriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalraRiaWriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalraRiaWriteFragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_ja_kana_write_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TalraRiaWriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalraRiaWriteFragmentBinding>inflateInternal(inflater, com.dorsara.cn.AppResources.layout.fragment_ja_kana_write_fragment, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_ja_kana_write_fragment with the default
   * component.
   */
  public static TalraRiaWriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result for that layout id to this type.
   */
  @Deprecated
  public static TalraRiaWriteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TalraRiaWriteFragmentBinding)bind(component, view, com.dorsara.cn.AppResources.layout.fragment_ja_kana_write_fragment);
  }
}
