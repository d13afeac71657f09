/*
 * Holds the views of a failed-mission card: a background image, a countdown, a mission progress
 * view, title and sub-info text, and two buttons, each with its own label. There is no bindable
 * state, so callers fill the texts, start the countdown and attach click handlers on dismissButton
 * and joinChallengeAgainButton themselves. Inflation and binding both resolve to
 * layout_gambling_failed_card, and the overloads without a component supply DataBindingUtil's
 * default one before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.challenge.view.GamblingMissionProgress;
import com.dorsara.cn.ui.challenge.view.MissionCountDownView;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class GamblingFailedCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final MissionCountDownView countDownView;
    /**
     * The dismiss button is a card view whose label lives in the separate dismissText field, so
     * changing the label means touching dismissText, not the button.
     */
    @NonNull
    public final DorsaRaCardView dismissButton;
    @NonNull
    public final YSTextview dismissText;
    /**
     * Paired with joinText in the same way as the dismiss pair.
     */
    @NonNull
    public final DorsaRaCardView joinChallengeAgainButton;
    @NonNull
    public final YSTextview joinText;
    @NonNull
    public final GamblingMissionProgress missionProgress;
    @NonNull
    public final YSTextview subInfo;
    @NonNull
    public final YSTextview title;

    /**
     * The three DorsaRaCardView and YSTextview arguments are easy to swap. Order must match the
     * field list: dismiss pair, join pair, then subInfo and title.
     */
    public GamblingFailedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImg
        , MissionCountDownView countDownView
        , DorsaRaCardView dismissButton
        , YSTextview dismissTxt
        , DorsaRaCardView joinChanllengeAgain
        , YSTextview joinTxt
        , GamblingMissionProgress missionProgress
        , YSTextview subInfo
        , YSTextview title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Constructor parameters and fields are renamed here, bgImg into bgImage and dismissTxt
        // into dismissText, so only the position ties each view to its field.
        this.bgImage = bgImg;
        this.countDownView = countDownView;
        this.dismissButton = dismissButton;
        this.dismissText = dismissTxt;
        // The joinChanllengeAgain argument is stored in joinChallengeAgainButton.
        this.joinChallengeAgainButton = joinChanllengeAgain;
        this.joinText = joinTxt;
        this.missionProgress = missionProgress;
        this.subInfo = subInfo;
        this.title = title;
    }

    // binding inflation
    @NonNull
    public static GamblingFailedCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamblingFailedCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the card without a parent, so the caller decides where it is shown, for example
        // by adding binding.getRoot() to a dialog or container.
        return (GamblingFailedCardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_gambling_failed_card, null, false, bindingComponent);
    }

    @NonNull
    public static GamblingFailedCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamblingFailedCardBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a root with attachToRoot false still lets the inflater use root's layout
        // parameters, while leaving it to the caller to add the card.
        return (GamblingFailedCardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_gambling_failed_card, root, attachToRoot, bindingComponent);
    }

    public static GamblingFailedCardBinding bindView(@NonNull android.view.View view) {
        // Convenience form that adds the default component before binding.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamblingFailedCardBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Only a view inflated from layout_gambling_failed_card yields this type; anything else
        // fails the cast.
        return (GamblingFailedCardBinding)bind(bindingComponent, view, AppResources.layout.layout_gambling_failed_card);
    }
}
