/*
 * Binds fragment_q38 to a CharacterViewModel and a title string. The screen is built around a
 * CharacterView and a CharacterGrid, with help, skip, swipe, display-level and word-audio
 * controls. The two values live in questionVM and titleName, start null, and change through
 * abstract setters, so the concrete subclass decides how they reach the views. Callers get an
 * instance from inflate or bind and then call setQuestionVM and setTitleName.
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

import com.dorsara.cn.R;
import com.dorsara.cn.widget.AudioButton;
import com.dorsara.cn.widget.CharacterGrid;
import com.dorsara.cn.widget.CharacterView;
import com.dorsara.cn.widget.KanaDisplayLevelBtn;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.jaKanji.HiragaraAndRomajiView;

import quiz.viewmodel.CharacterViewModel;

public abstract class Q38FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final CharacterView charView;

  @NonNull
  public final KanaDisplayLevelBtn displayBtn;

  @NonNull
  public final CharacterGrid grid;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ConstraintLayout main;

  /**
   * title, skipButton and trans are all YSTextview, so only argument position in the constructor
   * keeps them apart.
   */
  @NonNull
  public final YSTextview skipButton;

  @NonNull
  public final HiragaraAndRomajiView subTitle;

  @NonNull
  public final SemiSquareButton swipeBtn;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final RCImageView titleMask;

  @NonNull
  public final YSTextview trans;

  @NonNull
  public final AudioButton wordAudio;

  @Bindable
  public CharacterViewModel questionVM;

  /**
   * Strings are immutable, so showing a different title means assigning a new one through
   * setTitleName.
   */
  @Bindable
  public String titleName;

  /**
   * The thirteen views are stored in the order given, and the parameters follow the alphabetical
   * order of the field names, which the caller must match.
   */
  public Q38FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, CharacterView charView, KanaDisplayLevelBtn displayBtn,
      CharacterGrid grid, ImageButton helpBtn, ConstraintLayout main, YSTextview skipButton,
      HiragaraAndRomajiView subTitle, SemiSquareButton swipeBtn, YSTextview title,
      RCImageView titleMask, YSTextview trans, AudioButton wordAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.charView = charView;
    this.displayBtn = displayBtn;
    this.grid = grid;
    this.helpBtn = helpBtn;
    this.main = main;
    this.skipButton = skipButton;
    this.subTitle = subTitle;
    this.swipeBtn = swipeBtn;
    this.title = title;
    this.titleMask = titleMask;
    this.trans = trans;
    this.wordAudio = wordAudio;
  }

  /**
   * Abstract, so what happens when null is passed, and whether the views refresh, depends on the
   * subclass.
   */
  public abstract void setQuestionVM(@Nullable CharacterViewModel questionVM);

  @Nullable
  public CharacterViewModel getQuestionVM() {
    return questionVM;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return titleName;
  }

  @NonNull
  public static Q38FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q38FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q38FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Q38FragmentBinding>inflateInternal(inflater, R.layout.fragment_q38, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and has no parent
   * layout params.
   */
  @Deprecated
  @NonNull
  public static Q38FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Q38FragmentBinding>inflateInternal(inflater, R.layout.fragment_q38, null, false, component);
  }

  public static Q38FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q38FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (Q38FragmentBinding)bind(component, view, R.layout.fragment_q38);
  }
}
