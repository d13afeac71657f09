/*
 * Exposes eight views of the ja_kanji_intro_view layout, including kanji display views, a hiragana
 * and romaji view and a translation text. It also holds two scroll containers: a vertical
 * NestedScrollView and a HorizontalScrollView named viewpager. It declares no bindable variables,
 * so a binding of this layout only holds view references. The static bind and inflate overloads
 * pass the layout id and, when absent, the default binding component to ViewDataBinding and cast
 * what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.jaKanji.HiragaraAndRomajiView;
import com.dorsara.cn.widget.jaKanji.KanjiDisplayView;
import com.dorsara.cn.widget.jaKanji.KanjiDisplayViewWithPlayBar;

public abstract class JaKanjiIntroViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final KanjiDisplayView displayView;

  @NonNull
  public final HiragaraAndRomajiView hiraganaView;

  @NonNull
  public final YSTextview kanjiTrans;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final KanjiDisplayViewWithPlayBar playBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalScrollView viewpager;

  /**
   * hiragaraView is stored as hiraganaView and the other views under their parameter names; the
   * parameter order must match what the calling subclass passes.
   */
  public JaKanjiIntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, KanjiDisplayView displayView,
      HiragaraAndRomajiView hiragaraView, YSTextview kanjiTrans, LinearLayout pageLayout,
      KanjiDisplayViewWithPlayBar playBar, NestedScrollView scrollView,
      HorizontalScrollView viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.displayView = displayView;
    this.hiraganaView = hiragaraView;
    this.kanjiTrans = kanjiTrans;
    this.pageLayout = pageLayout;
    this.playBar = playBar;
    this.scrollView = scrollView;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil.setDefaultComponent is
   * the one this binding receives.
   */
  public static JaKanjiIntroViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JaKanjiIntroViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (JaKanjiIntroViewBinding)bind(component, view, AppResources.layout.ja_kanji_intro_view);
  }

  @NonNull
  public static JaKanjiIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is not null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters, if present.
   */
  @NonNull
  public static JaKanjiIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JaKanjiIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JaKanjiIntroViewBinding)inflateInternal(inflater, AppResources.layout.ja_kanji_intro_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static JaKanjiIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JaKanjiIntroViewBinding)inflateInternal(inflater, AppResources.layout.ja_kanji_intro_view, null, false, component);
  }
}
