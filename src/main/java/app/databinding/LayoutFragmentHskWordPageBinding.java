/*
 * Declares the typed binding for the layout_fragment_hsk_word_page layout, which holds five views
 * and no bindable variables. The constructor only stores the mapped views. The static inflate and
 * bind overloads default the component and hand the layout id to the library's inflateInternal or
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKReadingWordCard;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.LessonDownloadProgressView;

public abstract class LayoutFragmentHskWordPageBinding extends ViewDataBinding {
  @NonNull
  public final LessonDownloadProgressView loadingView;

  @NonNull
  public final NotificationLayout noWordLayout;

  @NonNull
  public final CardView wordCard;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final HSKReadingWordCard wordReviewCard;

  /**
   * The parameter spelled wordReivewCard is stored in wordReviewCard. Views arrive in alphabetical
   * field order and are kept as passed.
   */
  public LayoutFragmentHskWordPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LessonDownloadProgressView loadingView,
      NotificationLayout noWordLayout, CardView wordCard, TextView wordCount,
      HSKReadingWordCard wordReivewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.noWordLayout = noWordLayout;
    this.wordCard = wordCard;
    this.wordCount = wordCount;
    this.wordReviewCard = wordReivewCard;
  }

  @NonNull
  public static LayoutFragmentHskWordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentHskWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the page is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentHskWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload.
    return ViewDataBinding.<LayoutFragmentHskWordPageBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_hsk_word_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentHskWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentHskWordPageBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_hsk_word_page, null, false, component);
  }

  public static LayoutFragmentHskWordPageBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentHskWordPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from layout_fragment_hsk_word_page.
    return (LayoutFragmentHskWordPageBinding)bind(component, view, AppResources.layout.layout_fragment_hsk_word_page);
  }
}
