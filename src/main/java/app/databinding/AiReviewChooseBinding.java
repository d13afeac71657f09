/*
 * Declares the abstract view holder for the activity_ai_review_choose layout. It keeps final
 * references to 22 views and offers static ways to get an instance. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal. fromView and bindViewWithComponent wrap a
 * view that is already inflated, through bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the binding passes; this
 * constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.FunctionButton;
import com.dorsara.cn.widget.GeneralBackground2;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class AiReviewChooseBinding extends ViewDataBinding {

	@NonNull
	public final NestedScrollView aiReviewDailyLayout;
	@NonNull
	public final NestedScrollView aiReviewEndlessLayout;
	@NonNull
	public final GeneralBackground2 background;
	@NonNull
	public final YSTextview endlessGrammarTitle;
	@NonNull
	public final ConstraintLayout endlessMainContainer;
	@NonNull
	public final YSTextview endlessSubtitle;
	@NonNull
	public final YSTextview endlessTitle;
	@NonNull
	public final YSTextview endlessWordTitle;
	@NonNull
	public final DorsaRaCardView grammarCard;
	@NonNull
	public final YSTextview grammarCount;
	@NonNull
	public final HeaderBar header;
	@NonNull
	public final ImageView iconGrammar;
	@NonNull
	public final ImageView iconWord;
	@NonNull
	public final YSTextview moreReviewOption;
	@NonNull
	public final LessonDownloadProgressView progress;
	@NonNull
	public final YSTextview reviewInfo;
	@NonNull
	public final ImageView sbTiedan;
	@NonNull
	public final FunctionButton settingsBtn;
	@NonNull
	public final LessonButton startBtn;
	@NonNull
	public final YSTextview title;
	@NonNull
	public final DorsaRaCardView wordCard;
	@NonNull
	public final YSTextview wordCount;

	/**
	 * Stores each view argument in a field, in order. bg lands in background and gramamrCard in
	 * grammarCard, so the argument position, not the parameter name, decides which view fills
	 * which field. _localFieldCount goes to ViewDataBinding as the number of observable fields it
	 * tracks.
	 */
	public AiReviewChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView aiReviewDailyLayout, NestedScrollView aiReviewEndlessLayout, GeneralBackground2 bg, YSTextview endlessGrammarTitle, ConstraintLayout endlessMainContainer, YSTextview endlessSubtitle, YSTextview endlessTitle, YSTextview endlessWordTitle, DorsaRaCardView gramamrCard, YSTextview grammarCount, HeaderBar header, ImageView iconGrammar, ImageView iconWord, YSTextview moreReviewOption, LessonDownloadProgressView progress, YSTextview reviewInfo, ImageView sbTiedan, FunctionButton settingsBtn, LessonButton startBtn, YSTextview title, DorsaRaCardView wordCard, YSTextview wordCount) {
		super(_bindingComponent, _root, _localFieldCount	);
		this.aiReviewDailyLayout = aiReviewDailyLayout;
		this.aiReviewEndlessLayout = aiReviewEndlessLayout;
		this.background = bg;
		this.endlessGrammarTitle = endlessGrammarTitle;
		this.endlessMainContainer = endlessMainContainer;
		this.endlessSubtitle = endlessSubtitle;
		this.endlessTitle = endlessTitle;
		this.endlessWordTitle = endlessWordTitle;
		this.grammarCard = gramamrCard;
		this.grammarCount = grammarCount;
		this.header = header;
		this.iconGrammar = iconGrammar;
		this.iconWord = iconWord;
		this.moreReviewOption = moreReviewOption;
		this.progress = progress;
		this.reviewInfo = reviewInfo;
		this.sbTiedan = sbTiedan;
		this.settingsBtn = settingsBtn;
		this.startBtn = startBtn;
		this.title = title;
		this.wordCard = wordCard;
		this.wordCount = wordCount;
	}

	@NonNull
	public static AiReviewChooseBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the returned root is not added to any
		// container; the default component is used.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static AiReviewChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root with attachToRoot false means any layout parameters on the layout's root
		// that need a parent are not applied.
		return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ai_review_choose, null, false, component);
	}

	@NonNull
	public static AiReviewChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument overload with the default component; when attachToRoot is
		// true the inflated view is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static AiReviewChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Same layout id as the other overloads, so every inflate path yields the same view tree.
		return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_ai_review_choose, root, attachToRoot, component);
	}

	public static AiReviewChooseBinding fromView(@NonNull View view) {
		// Wraps a view that is expected to come from activity_ai_review_choose, using the default
		// component.
		return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AiReviewChooseBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
		// The layout id tells bind which layout the view belongs to.
		return bind(component, view, AppResources.layout.activity_ai_review_choose);
	}
}
