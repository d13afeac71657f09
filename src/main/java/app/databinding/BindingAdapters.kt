/*
 * Pushes model values into Android views through Data Binding adapters, static functions that the
 * generated binding code calls whenever a bound layout attribute changes. Many adapters return
 * early on a null value and leave the view as it was. One group maps PlaybackMode to card colours,
 * text colours, tints and strokes, so that a card and its text, icon and audio button change
 * together between a plain look (VariantA), a primary look (VariantB) and a red look (VariantC).
 * Another group builds child views on a first binding and, on later bindings, updates or
 * reconciles the children it finds by tag or by model. The display-text adapters look up a
 * TextStyleConfig by setting or forced type and apply its font, size and colour, with an optional
 * override colour applied last.
 */
package app.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.adapter.KanaFixHeightOptionAdapter
import app.adapter.KanaOptionAdapter2
import app.data.MediaPathConfig
import app.image2.ImageLoader
import app.talraria.ui.BaseQuestionFragment
import app.layout.LayoutParams
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model5.DisplayText
import app.model5.JapaneseWord
import app.model5.Word
import app.model5.WordViewModel
import app.model6.PlaybackMode
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.tagmodels.ClickCallbacks
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.widget.AutoSizeWordLayout
import com.dorsara.cn.widget.AvatarView
import com.dorsara.cn.widget.CustomProgressBar
import com.dorsara.cn.widget.MatchingBigTextItemView
import com.dorsara.cn.widget.MatchingItemView
import com.dorsara.cn.widget.MatchingTextItemView
import com.dorsara.cn.widget.NoRippleAudioButton
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.RCImageView
import com.dorsara.cn.widget.WordCardView
import com.dorsara.cn.widget.YSTextview
import kotlin.math.max

object BindingAdapters {
    @BindingAdapter("bindAvatar")
    @JvmStatic
    fun bindAvatar(view: AvatarView, url: String?) {
        // A null url leaves whatever avatar the view already shows.
        url?.also {
            view.loadAvatarFromUrl(it)
        }
    }

    @BindingAdapter("bindAvatarUrl")
    @JvmStatic
    fun bindAvatarUrl(view: AvatarView, url: String?) {
        url?.also {
            view.setAvatarUrl(it)
        }
    }

    @BindingAdapter("bindImage")
    @JvmStatic
    fun bindImage(view: ImageView, set: Set<ResourceFile>?) {
        // Null and empty sets both leave the current image untouched.
        if (set == null || set.isEmpty()) {
            return
        }

        // Only one element is used, and which one comes first depends on the Set's iteration
        // order. Resources that are not SimpleResource are ignored, so the image stays as it was.
        val first = set.firstOrNull() ?: return
        if (first is ResourceFile.SimpleResource) {
            ImageLoader.instance.loadGlideOrDownload(view.context, view, first.path, first.url)
        }
    }

    @BindingAdapter("bindImageWithRepo", "fileName")
    @JvmStatic
    fun bindImageWithRepo(view: ImageView, repo: MediaPathConfig?, fileName: String?) {
        // The fileName is passed on even when it is null, so the repo decides what a null name
        // yields. Only the first matching item is loaded.
        repo ?: return
        val list = repo.imageItems(fileName)
        if (list.isNullOrEmpty()) {
            return
        }
        val first = list.firstOrNull() ?: return
        ImageLoader.instance.loadGlideOrDownload(view.context, view, first.path, first.url)
    }


    @BindingAdapter("bindAudio")
    @JvmStatic
    fun bindAudio(view: NoRippleAudioButton, set: Set<ResourceFile>?) {
        // This adapter accepts the first resource of any kind, while bindImage only accepts a
        // SimpleResource.
        if (set == null) {
            return
        }
        val first = set.firstOrNull() ?: return
        view.setResource(first)
    }

    /**
     * With requireAll the adapter runs only when both attributes are set in the layout. Either
     * value can still be null at runtime, and then the bar is left unchanged.
     */
    @BindingAdapter("currentProgress", "totalProgress", requireAll = true)
    @JvmStatic
    fun bindProgress(view: CustomProgressBar, from: Int?, to: Int?) {
        if (from == null || to == null) {
            return
        }
        // The total is set before the current value, so for current 3 and total 5 the bar already
        // holds 5 when 3 arrives.
        view.setTotalProgress(to)
        view.setCurrentProgress(from)
    }

    @BindingAdapter("bindOp")
    @JvmStatic
    fun bindOp(view: View, op: ViewEffect?) {
        // A null effect does nothing. Otherwise the effect itself decides what to change on the
        // view.
        op ?: return
        op.apply(view)
    }

    /**
     * Two adapters share the bindVisible attribute, and the binding picks one by the type of the
     * bound expression. For this Boolean variant, both null and false hide the view.
     */
    @BindingAdapter("bindVisible")
    @JvmStatic
    fun bindVisibleFlag(view: View, flag: Boolean?) {
        if (flag == true) {
            view.show()
        } else {
            view.hide()
        }
    }

    /**
     * For String values only null hides the view, so an empty string still shows it.
     */
    @BindingAdapter("bindVisible")
    @JvmStatic
    fun bindVisibleText(view: View, txt: String?) {
        if (txt == null) {
            view.hide()
        } else {
            view.show()
        }
    }

    @BindingAdapter("bindTextResId")
    @JvmStatic
    fun bindTextResId(view: TextView, id: Int?) {
        // A non-null id must name a string resource, because getString throws
        // Resources.NotFoundException for an unknown id.
        id ?: return
        view.text = view.context.getString(id)
    }

    /**
     * A literal text in the step wins over its resource id. The state picks the background, text
     * colour, elevation and enabled flags, and any state value not listed leaves these as they
     * were. step.op runs last, so it can override anything set here.
     */
    @BindingAdapter("bindQuestionButtonState")
    @JvmStatic
    fun bindQuestionButtonState(btn: AppCompatButton, step: ExerciseStep?) {
        step ?: return
        if (step.text == null) {
            btn.text = btn.context.getText(step.textResId)
        } else {
            btn.text = step.text
        }
        when (step.state) {
            ExerciseStep.STATE_ENABLE -> {
                btn.setBackgroundResource(R.drawable.bg_main_question_btn)
                btn.setTextColor(btn.context.getColorCompat(R.color.colorWhite))
                // The enabled and red looks get a raised button of 2dp, converted to pixels. The
                // disabled look drops the elevation to 0.
                btn.elevation = ViewUtils.dpToPx(2).toFloat()
                btn.isClickable = true
                btn.isEnabled = true
            }

            ExerciseStep.STATE_DISABLE -> {
                btn.setBackgroundResource(R.drawable.bg_main_btn_disable)
                btn.setTextColor(btn.context.resolveColorAttr(R.attr.colorTextForth))
                btn.elevation = 0f
                btn.isClickable = false
                btn.isEnabled = false
            }

            ExerciseStep.STATE_RED -> {
                btn.setBackgroundResource(R.drawable.bg_main_btn_red)
                btn.setTextColor(btn.context.getColorCompat(R.color.colorWhite))
                btn.elevation = ViewUtils.dpToPx(2).toFloat()
                btn.isClickable = true
                btn.isEnabled = true
            }
        }
        // This runs after the state branch so that the step's own effect gets the final say on the
        // button.
        step.op.apply(btn)
    }

    /**
     * This is the same flow as bindQuestionButtonState, but with the bg_main_btn background and no
     * STATE_RED branch. A red step therefore keeps this button's previous background, colour and
     * enabled flags.
     */
    @BindingAdapter("bindButtonState")
    @JvmStatic
    fun bindButtonState(btn: AppCompatButton, step: ExerciseStep?) {
        step ?: return
        if (step.text == null) {
            btn.text = btn.context.getText(step.textResId)
        } else {
            btn.text = step.text
        }
        when (step.state) {
            ExerciseStep.STATE_ENABLE -> {
                btn.setBackgroundResource(R.drawable.bg_main_btn)
                btn.setTextColor(btn.context.getColorCompat(R.color.colorWhite))
                btn.elevation = ViewUtils.dpToPx(2).toFloat()
                btn.isClickable = true
                btn.isEnabled = true
            }

            ExerciseStep.STATE_DISABLE -> {
                btn.setBackgroundResource(R.drawable.bg_main_btn_disable)
                btn.setTextColor(btn.context.resolveColorAttr(R.attr.colorTextForth))
                btn.elevation = 0f
                btn.isClickable = false
                btn.isEnabled = false
            }
        }
        step.op.apply(btn)
    }

    @BindingAdapter("selectableAudioButton")
    @JvmStatic
    fun bindAudioButtonState(view: NoRippleAudioButton, mode: PlaybackMode) {
        val context = view.context
        // VariantB (selected) and VariantC (wrong) draw white content on the primary or red card
        // set by selectableBg. VariantA (not selected) uses theme colours on the plain card
        // background.
        val color = when (mode) {
            PlaybackMode.VariantB -> context.getColorCompat(R.color.colorWhite)
            PlaybackMode.VariantA -> context.resolveColorAttr(R.attr.colorQuestionPrimary)
            PlaybackMode.VariantC -> context.getColorCompat(R.color.colorWhite)
        }
        // Both tints get the same colour, so the icon looks the same whichever of the two tints
        // the button is using.
        view.setAnimationTintColor(color)
        view.setDefaultTintColor(color)
    }

    @BindingAdapter("selectTextLayout")
    @JvmStatic
    fun bindTextSelectState(view: YSTextview, mode: PlaybackMode) {
        val context = view.context
        // This is the same mapping as selectableText: white for VariantB and VariantC, and the
        // primary text colour for VariantA.
        when (mode) {
            PlaybackMode.VariantB -> view.setTextColor(Color.WHITE)
            PlaybackMode.VariantA -> view.setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
            PlaybackMode.VariantC -> view.setTextColor(Color.WHITE)
        }
    }

    @BindingAdapter("selectableText")
    @JvmStatic
    fun bindTextColorState(view: TextView, mode: PlaybackMode) {
        val context = view.context
        val color = when (mode) {
            PlaybackMode.VariantB -> context.getColorCompat(R.color.colorWhite)
            PlaybackMode.VariantA -> context.resolveColorAttr(R.attr.colorTextPrimary)
            PlaybackMode.VariantC -> context.getColorCompat(R.color.colorWhite)
        }
        view.setTextColor(color)
    }

    @BindingAdapter("selectableBg")
    @JvmStatic
    fun bindCardBackgroundState(view: CardView, mode: PlaybackMode) {
        val context = view.context
        // These are the surfaces that the white text and icons of the other selectable adapters
        // sit on: primary for VariantB, red for VariantC, and the normal card background for
        // VariantA.
        val color = when (mode) {
            PlaybackMode.VariantB -> context.resolveColorAttr(R.attr.colorQuestionPrimary)
            PlaybackMode.VariantA -> context.resolveColorAttr(R.attr.colorCardBackground)
            PlaybackMode.VariantC -> context.resolveColorAttr(R.attr.colorQuestionRed)
        }
        view.setCardBackgroundColor(color)
    }

    @BindingAdapter("selectableImageTint")
    @JvmStatic
    fun bindImageTintState(view: ImageView, mode: PlaybackMode) {
        val context = view.context
        val color = when (mode) {
            PlaybackMode.VariantB -> context.getColorCompat(R.color.colorWhite)
            PlaybackMode.VariantA -> context.resolveColorAttr(R.attr.colorQuestionPrimary)
            PlaybackMode.VariantC -> context.getColorCompat(R.color.colorWhite)
        }
        // A single-colour ColorStateList tints the image the same way in every view state.
        view.imageTintList = ColorStateList.valueOf(color)
    }

    @BindingAdapter("selectableImageStroke")
    @JvmStatic
    fun bindImageStrokeState(view: RCImageView, mode: PlaybackMode) {
        val context = view.context
        // For VariantA the colour is the card background, which matters little because that mode's
        // stroke width is 0.
        val color = when (mode) {
            PlaybackMode.VariantB -> context.resolveColorAttr(R.attr.colorQuestionPrimary)
            PlaybackMode.VariantA -> context.resolveColorAttr(R.attr.colorCardBackground)
            PlaybackMode.VariantC -> context.resolveColorAttr(R.attr.colorQuestionRed)
        }
        // VariantA gets no stroke (width 0). The other modes get a 3dp stroke in the mode's
        // colour.
        view.setStrokeWidth(if (mode == PlaybackMode.VariantA) 0 else ViewUtils.dpToPx(3))
        view.setStrokeColor(color)
    }

    @BindingAdapter("selectAutoWordLayout")
    @JvmStatic
    fun bindAutoWordLayoutState(view: AutoSizeWordLayout, mode: PlaybackMode) {
        val context = view.context
        // VariantB and VariantC switch the word model to its applied colour, and VariantA restores
        // its own colour. With no wordVM set, nothing changes.
        when (mode) {
            PlaybackMode.VariantB -> {
                if (view.wordVM != null) {
                    view.wordVM?.usingApplyColor()
                }
            }

            PlaybackMode.VariantA -> {
                view.wordVM?.recoverColor()
            }

            PlaybackMode.VariantC -> {
                view.wordVM?.usingApplyColor()
            }
        }
    }

    /**
     * The map's keys are app.layout.LayoutParams models, and its values are card states. Cards are
     * matched by equals and hashCode on these keys.
     */
    @BindingAdapter("bindStyleWord", "bindCallBack")
    @JvmStatic
    fun bindStyleWords(
        viewGroup: PowerFlowLayout, map: Map<LayoutParams, Int>?,
        cb: BaseQuestionFragment.ClickListener?
    ) {
        map ?: return

        // The first binding, on an empty group, creates one card for each entry in the map's
        // iteration order. Later bindings never add or remove cards.
        if (viewGroup.childCount == 0) {
            viewGroup.removeAllViews()
            // 创建视图
            for ((k, v) in map) {
                val word = WordCardView(viewGroup.context).setType(1).setState(v)
                word.bindModel(k)
                // The tag on bgContainer is how later bindings find which model a card shows.
                word.binding.bgContainer.tag = k
                // The callback is captured when the card is created. Later bindings with a
                // different cb do not re-attach listeners.
                word.setOnClickListener {
                    invokeStyleCallback(cb, it)
                }
                viewGroup.addView(word)
            }
        } else {
            // On a rebinding, only cards whose tag is still a key in the map get a new state and
            // model. Cards whose keys have gone keep their old look, and new keys get no card.
            val children = viewGroup.children

            children.forEach {
                if (it is WordCardView) {
                    val tag = it.binding.bgContainer.tag
                    if (tag != null && tag is LayoutParams && map.containsKey(tag)) {
                        val v = map[tag]
                        if (v != null) {
                            it.setState(v)
                        }
                        it.bindModel(tag)
                    }
                }
            }
        }

    }

    /**
     * The callback may be null, in which case the click is dropped.
     */
    private fun invokeStyleCallback(cb: BaseQuestionFragment.ClickListener?, v: View) {
        cb?.onClick(v)
    }

    /**
     * This works like bindStyleWords, but it takes a different callback type and leaves state 64
     * without a click listener.
     */
    @BindingAdapter("bindAIStyleWord", "bindAICallBack")
    @JvmStatic
    fun bindAiStyleWords(
        viewGroup: PowerFlowLayout, map: Map<LayoutParams, Int>?,
        cb: ClickCallbacks.ViewCallback?
    ) {
        map ?: return

        if (viewGroup.childCount == 0) {
            viewGroup.removeAllViews()
            // 创建视图
            for ((k, v) in map) {
                val word = WordCardView(viewGroup.context).setType(1).setState(v)
                word.bindModel(k)
                word.binding.bgContainer.tag = k
                // state 64 gets no click listener
                if (v != 64) {
                    word.setOnClickListener {
                        invokeAiStyleCallback(cb, it)
                    }
                }
                viewGroup.addView(word)
            }
        } else {
            // On a rebinding, the card's state and model are updated in place, while its listener
            // is left as it was.
            val children = viewGroup.children
            children.forEach {
                if (it is WordCardView) {
                    val tag = it.binding.bgContainer.tag
                    if (tag != null && tag is LayoutParams && map.containsKey(tag)) {
                        val v = map[tag]
                        if (v != null) {
                            it.setState(v)
                        }
                        it.bindModel(tag)
                    }
                }
            }
        }
    }

    private fun invokeAiStyleCallback(cb: ClickCallbacks.ViewCallback?, v: View) {
        cb?.onClick(v)
    }

    /**
     * The cards are reconciled with the list, and one state is applied to all of them. A kept card
     * is matched by binding.model, not by the bgContainer tag. Every other child is removed,
     * including any child that is not a WordCardView, and cards are then inserted for the models
     * that are missing. For example, with children [A, B, C] and the list [B, D], A and C are
     * removed, B is kept, and D is inserted at index 1, giving [B, D].
     */
    @BindingAdapter("bindAIJointStyleWord", "bindAIJointCallBack")
    @JvmStatic
    fun bindAiJointStyleWords(
        viewGroup: PowerFlowLayout, pair: Pair<List<LayoutParams>, Int>?,
        cb: ClickCallbacks.ViewCallback?
    ) {
        pair ?: return

        val viewModels = pair.first
        val commonApplyState = pair.second
        // This collects the models that already have a card, so that the insert loop below skips
        // them.
        val visitedTags = ArrayList<LayoutParams>()
        // 1. 移除无用数据
        val children = viewGroup.children.filter { v ->
            if (v is WordCardView) {
                val binding = v.binding
                val model = binding.model
                val b = viewModels.contains(model)
                if (b && model != null) {
                    visitedTags.add(model)
                    v.setState(commonApplyState)
                    return@filter false
                }
            }
            return@filter true
        }.toList()

        // children is a lazy sequence, and the filter, with its setState and visitedTags side
        // effects, only runs at toList. Views are removed after that list has been built, so
        // removing never happens while the group's children are still being iterated.
        children.forEach {
            viewGroup.removeView(it)
        }
        // 遍历填充任务
        viewModels.forEachIndexed { i, v ->
            if (!visitedTags.contains(v)) {
                val word = WordCardView(viewGroup.context)
                // New cards wrap their content in width and are 70dp high.
                word.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(70)
                )
                word.bindModel(v)
                word.setType(1).setState(commonApplyState)
                word.bindModel(v)
                word.binding.bgContainer.tag = v
                // 绑定点击事件
                word.setOnClickListener {
                    invokeAiJointCallback(cb, it)
                }
                viewGroup.addView(word, i)
            }
        }
    }

    private fun invokeAiJointCallback(cb: ClickCallbacks.ViewCallback?, v: View) {
        cb?.onClick(v)
    }

    @BindingAdapter("bindingAutoSizeModel")
    @JvmStatic
    fun bindWordConfig(view: AutoSizeWordLayout, wordVm: WordViewModel?) {
        // A null model leaves the layout's current configuration in place.
        wordVm?.apply {
            view.setWordConfig(this)
        }
    }

    @BindingAdapter("bindMatchItemIsAudioMode", "bindMatchItems", "bindMatchItemClick", "bindAudioRepo")
    @JvmStatic
    fun bindMatchItems(view: ViewGroup, isAudioMode: Boolean, items: List<MatchingItemView.MatchItemState>?, clickListener: BaseQuestionFragment.ClickListener?, repo: MediaPathConfig?) {
        // Rows are appended on every call without clearing the group, so each binding adds
        // items.size more rows.
        items ?: return
        for (item in items.withIndex()) {
            view.run {
                val matchingItemView = MatchingItemView(this.context)
                // -1 is MATCH_PARENT, so each row takes the full width and is 98dp high.
                matchingItemView.layoutParams = LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(98))
                // The tag holds the row's index in the list.
                matchingItemView.tag = item.index
                matchingItemView.setMatchItem(item.value)
                matchingItemView.setAudioMode(isAudioMode)
                if (clickListener != null) {
                    matchingItemView.setCardClickListener(clickListener)
                }
                if (repo != null) {
                    // The payload type picks both the lookup and the key. KanaChar uses audioItems
                    // with romaji, KoreanLetter uses audioItems with roman, JapaneseWord uses
                    // wordItems with romaji, and Word uses wordItems with roman. Any other payload
                    // gets no audio, and an empty lookup passes null.
                    item.value.payload.let {
                        if (it is KanaChar) {
                            matchingItemView.setAudioResource(repo.audioItems(it.romaji).firstOrNull())
                        } else if (it is KoreanLetter) {
                            matchingItemView.setAudioResource(repo.audioItems(it.roman).firstOrNull())
                        } else if (it is JapaneseWord) {
                            matchingItemView.setAudioResource(repo.wordItems(it.romaji).firstOrNull())
                        } else if (it is Word) {
                            matchingItemView.setAudioResource(repo.wordItems(it.roman).firstOrNull())
                        }
                    }
                }
                addView(matchingItemView)
            }
        }

    }

    /**
     * These are full-width 98dp rows tagged with their list index, without audio. They are
     * appended without clearing, in the same way as bindMatchItems.
     */
    @BindingAdapter("bindRightBigMatchItems", "bindRightBigMatchItemClick")
    @JvmStatic
    fun bindRightBigMatchItems(view: ViewGroup, items: List<MatchingItemView.MatchItemState>?, clickListener: BaseQuestionFragment.ClickListener?) {
        items ?: return
        for (item in items.withIndex()) {
            view.run {
                val matchingItemView = MatchingBigTextItemView(this.context)
                matchingItemView.layoutParams = LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(98))
                matchingItemView.tag = item.index
                matchingItemView.setMatchItem(item.value)
                if (clickListener != null) {
                    matchingItemView.setCardClickListener(clickListener)
                }
                addView(matchingItemView)
            }
        }
    }

    @BindingAdapter("bindRightMatchItems", "bindRightMatchItemClick")
    @JvmStatic
    fun bindRightMatchItems(view: ViewGroup, items: List<MatchingItemView.MatchItemState>?, clickListener: BaseQuestionFragment.ClickListener?) {
        items ?: return
        for (item in items.withIndex()) {
            view.run {
                val matchingItemView = MatchingTextItemView(this.context)
                matchingItemView.layoutParams = LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(98))
                matchingItemView.tag = item.index
                matchingItemView.setMatchItem(item.value)
                // The Japanese locale is applied only when the item asks for it. Otherwise the
                // layout's locale is left as it is.
                if (item.value.local2Japan) {
                    ViewUtils.setJapaneseLocale(matchingItemView.wordLayout)
                }

                if (clickListener != null) {
                    matchingItemView.setCardClickListener(clickListener)
                }
                addView(matchingItemView)
            }
        }
    }

    @BindingAdapter("bindingMatchText")
    @JvmStatic
    fun bindMatchText(view: AppCompatTextView, txt: String?) {
        // A null value keeps the previous text instead of clearing it.
        if (txt != null) {
            view.text = txt
        }
    }

    @BindingAdapter("bindingMatchState2Text")
    @JvmStatic
    fun bindMatchStateText(view: AutoSizeWordLayout, state: Int?) {
        if (state == null) {
            return
        }
        // States 1 and 3 turn the word white, state 2 uses the third text colour, and 0, 4 or any
        // other value restore the model's own colour. The boolean matches the kind of id passed:
        // true with a colour resource and false with a theme attribute.
        when (state) {
            0 -> {
                view.binding.model?.recoverColor()
            }

            1 -> {
                view.binding.model?.setAndApplyDefaultColor(view.context, R.color.colorWhite, true)
            }

            2 -> {
                view.binding.model?.setAndApplyDefaultColor(view.context, R.attr.colorTextThird, false)
            }

            3 -> {
                view.binding.model?.setAndApplyDefaultColor(view.context, R.color.colorWhite, true)
            }

            4 -> {
                view.binding.model?.recoverColor()
            }

            else -> {
                view.binding.model?.recoverColor()
            }
        }
    }

    @BindingAdapter("bindingMatchState2Trans")
    @JvmStatic
    fun bindMatchStateTrans(view: AppCompatTextView, state: Int?) {
        if (state == null) {
            return
        }
        // These use the same state codes as bindingMatchState2Text, so the translation line
        // follows the word: white for 1 and 3, the third text colour for 2, and the primary colour
        // otherwise.
        when (state) {
            0 -> {
                view.setTextColor(view.context.resolveColorAttr(R.attr.colorTextPrimary))
            }

            1 -> {
                view.setTextColor(view.context.getColorCompat(R.color.colorWhite))
            }

            2 -> {
                view.setTextColor(view.context.resolveColorAttr(R.attr.colorTextThird))
            }

            3 -> {
                view.setTextColor(view.context.getColorCompat(R.color.colorWhite))
            }

            4 -> {
                view.setTextColor(view.context.resolveColorAttr(R.attr.colorTextPrimary))
            }

            else -> {
                view.setTextColor(view.context.resolveColorAttr(R.attr.colorTextPrimary))
            }
        }
    }

    @BindingAdapter("bindingAnswerLayout")
    @JvmStatic
    fun bindAnswerLayout(linearLayout: ViewGroup, count: Int?) {
        // count empty 98dp slots are appended, matching the height of the match rows. A count of 0
        // or less adds none, because 0 until count is then empty, and earlier slots are never
        // removed.
        count ?: return
        for (i in 0 until count) {
            val frameLayout = FrameLayout(linearLayout.context)
            frameLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(98)
            )
            linearLayout.addView(frameLayout)
        }
    }

    @BindingAdapter("adapter")
    @JvmStatic
    fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        view.adapter = adapter
    }

    @BindingAdapter("kanaOption")
    @JvmStatic
    fun bindKanaOption(view: RecyclerView, optionList: List<KanaChar>?) {
        // This does nothing unless the RecyclerView already has an adapter of this type. A null
        // list is sent as an empty list, which clears the options.
        val adapter = view.adapter as? KanaOptionAdapter2
        adapter?.setData(optionList ?: emptyList())
    }

    @BindingAdapter("kanaWordOption", "adapter")
    @JvmStatic
    fun bindKanaWordOption(view: RecyclerView, optionList: List<JapaneseWord>?, adapter: KanaFixHeightOptionAdapter?) {
        // The data is set before the adapter is attached. A null adapter leaves the RecyclerView
        // unchanged.
        adapter?.apply {
            setData(optionList ?: emptyList())
            view.adapter = this
        }
    }

    @BindingAdapter("bindAiFooterHeight")
    @JvmStatic
    fun bindAiFooterHeight(view: View, effect: ViewEffect?) {
        effect ?: return
        // Only the glow effect reserves a minimum height of 90dp. The shadow and outline effects
        // reset it to 0.
        when (effect) {
            is ViewEffect.ShadowEffect -> {
                view.minimumHeight = 0
            }
            is ViewEffect.GlowEffect -> {
                view.minimumHeight = ViewUtils.dpToPx(90)
            }
            is ViewEffect.OutlineEffect -> {
                view.minimumHeight = 0
            }
        }
    }

    @BindingAdapter("bindingPaddings")
    @JvmStatic
    fun bindPaddings(view: View, paddings: List<Int>?) {
        // Exactly four values are needed, in pixels and in the order left, top, right, bottom. A
        // list of any other size is ignored.
        if (paddings != null && paddings.size == 4) {
            view.setPadding(
                paddings[0],
                paddings[1],
                paddings[2],
                paddings[3],
            )
        }
    }

    @BindingAdapter("bindingTopMargin")
    @JvmStatic
    fun bindTopMargin(view: View, topM: Int?) {
        topM ?: return
        // Views whose layout params do not carry margins are left unchanged.
        val layoutParams = view.layoutParams ?: return
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = topM
            // Assigning the params back makes the view request a new layout, which editing the
            // field in place would not do.
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("bindingBottomMargin")
    @JvmStatic
    fun bindBottomMargin(view: View, bottomM: Int?) {
        bottomM ?: return
        // This is the same pattern as bindTopMargin. The params are assigned back so the new
        // margin takes effect.
        val layoutParams = view.layoutParams ?: return
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin = bottomM
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("bindingMargins")
    @JvmStatic
    fun bindMargins(view: View, margins: List<Int>?) {
        // Four values in pixels are needed, in the order left, top, right, bottom. These are left
        // and right, not start and end, so they are not mirrored for right-to-left layouts.
        if (margins == null || margins.size != 4) {
            return
        }
        val layoutParams = view.layoutParams ?: return
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.let {
                it.leftMargin = margins[0]
                it.topMargin = margins[1]
                it.rightMargin = margins[2]
                it.bottomMargin = margins[3]
            }
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("bindingTopPadding")
    @JvmStatic
    fun bindTopPadding(view: View, topP: Int?) {
        topP ?: return
        // The other three paddings are kept, and only the top changes.
        view.setPadding(view.paddingLeft, topP, view.paddingRight, view.paddingBottom)
    }

    @BindingAdapter("randomCultureMan")
    @JvmStatic
    fun bindRandomCultureImage(view: ImageView, tag: String) {
        // The view's tag serves as a once-only flag, so a rebinding keeps the first random pick,
        // and any tag the view had before is overwritten. The tag parameter itself is not read.
        if (view.tag != "set_image") {
            view.tag = "set_image"
            val candidates = listOf(
                R.drawable.cl_culture0,
                R.drawable.cl_culture1,
                R.drawable.cl_culture2,
                R.drawable.cl_culture3,
            )
            // Each of the four culture images is equally likely to be picked.
            val res = candidates.random()
            view.setImageResource(res)
        }
    }

    @BindingAdapter("bindM3State")
    @JvmStatic
    fun bindM3State(view: View, state: Int) {
        // State 0 hides the view at once with no animation. Any other value slides it in.
        if (state == 0) {
            view.hide()
        } else {
            // The view must already sit in a ViewGroup parent, or this cast fails.
            val parent = view.parent as ViewGroup
            val transition = Slide()
            // The transition has to start before show() so that it captures the change in
            // visibility.
            TransitionManager.beginDelayedTransition(parent, transition)
            view.show()
        }
    }

    @BindingAdapter("bindConstraintMinWidth")
    @JvmStatic
    fun bindConstraintMinWidth(view: ConstraintLayout, width: Int) {
        // This sets ConstraintLayout's own minimum, which its measuring uses. It is separate from
        // the View minimum that bindMinWidth sets. Values are in pixels.
        view.minWidth = width
    }

    @BindingAdapter("bindConstraintMinHeight")
    @JvmStatic
    fun bindConstraintMinHeight(view: ConstraintLayout, height: Int) {
        // This sets ConstraintLayout's own minimum height, separate from the View minimum that
        // bindMinHeight sets.
        view.minHeight = height
    }

    @BindingAdapter("bindMinWidth")
    @JvmStatic
    fun bindMinWidth(view: View, width: Int) {
        // The value is in pixels and sets the View-level minimum width.
        view.minimumWidth = width
    }

    @BindingAdapter("bindMinHeight")
    @JvmStatic
    fun bindMinHeight(view: View, height: Int) {
        // The value is in pixels and sets the View-level minimum height.
        view.minimumHeight = height
    }

    @BindingAdapter("componentText")
    @JvmStatic
    fun bindComponentText(view: TextView, word: DisplayText?) {
        // specialText wins when present. If both values are null, the text becomes null, which a
        // TextView shows as empty.
        view.text = word?.specialText ?: word?.text
    }

    @BindingAdapter("onWordDisplayChange", "displaySetting")
    @JvmStatic
    fun bindWordDisplay(view: TextView, display: DisplayText?, displaySetting: Int) {
        // 做初始化工作，只允许初始化一次
        if (display != null && !display.isInit) {
            // Both branches apply the same style. The only difference is that the first binding of
            // a display not yet initialised also sets isInit to true.
            applyWordDisplay(display, displaySetting, view, display?.forceDisplayType)
            display.isInit = true
        } else {
            applyWordDisplay(display, displaySetting, view, display?.forceDisplayType)
        }
    }

    @BindingAdapter("onAutoSizeWordDisplayChange", "displaySetting")
    @JvmStatic
    fun bindAutoSizeDisplay(view: AppCompatTextView, display: DisplayText?, displaySetting: Int) {
        // 做初始化工作，只允许初始化一次
        if (display != null && !display.isInit) {
            // This is the same pattern as bindWordDisplay: the style is applied every time, and
            // isInit is set only on the first pass.
            applyAutoSizeDisplay(display, displaySetting, view, display?.forceDisplayType)
            display.isInit = true
        } else {
            applyAutoSizeDisplay(display, displaySetting, view, display?.forceDisplayType)
        }
    }

    private fun applyAutoSizeDisplay(
        display: DisplayText?,
        displaySetting: Int,
        view: AppCompatTextView,
        forceDisplayType: Int?
    ) {
        // A forced type takes priority over the user setting. For example, with displaySetting 2
        // and forceDisplayType 0, configs[0] is used.
        val item: TextStyleConfig? = if (forceDisplayType == null) {
            display?.displayableSetting?.displayConfigs?.get(displaySetting)
        } else {
            display?.displayableSetting?.displayConfigs?.get(forceDisplayType)
        }
        item?.apply {
            defaultOp.apply(view)
            font.applyTo(view)
            TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // Uniform auto-size runs from 1 sp up to the configured size in steps of 2. For a
            // textSize of 18.5 the maximum is 18, and max(2, …) keeps the maximum above the
            // minimum of 1 when the textSize is below 2.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view,
                1,
                max(2, textSize.toInt()),
                2,
                TypedValue.COMPLEX_UNIT_SP)
            // textSize is treated as dp here, plus 5dp of room, so 18 becomes the pixel value of
            // 23dp. The view must already have layout params.
            view.layoutParams.height = ViewUtils.dpToPx(textSize.toInt()) + ViewUtils.dpToPx(5)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // isColorUsingResId tells whether textColor is a colour resource or a theme attribute
            // to resolve.
            val color = if (isColorUsingResId) {
                view.context.getColorCompat(textColor)
            } else {
                view.context.resolveColorAttr(textColor)
            }

            view.setTextColor(color)
        }
        // The override colour is applied after the config, so it wins even when no config was
        // found.
        if (display?.usingDefaultColor == true) {
            display?.defaultColor?.apply {
                view.setTextColor(this)
            }
        }
    }

    /**
     * This resolves the config the same way as applyAutoSizeDisplay, but sets a fixed text size
     * with no auto-size and no change to the height.
     */
    private fun applyWordDisplay(
        display: DisplayText?,
        displaySetting: Int,
        view: TextView,
        forceDisplayType: Int?
    ) {
        val item: TextStyleConfig? = if (forceDisplayType == null) {
            display?.displayableSetting?.displayConfigs?.get(displaySetting)
        } else {
            display?.displayableSetting?.displayConfigs?.get(forceDisplayType)
        }
        item?.apply {
            defaultOp.apply(view)
            font.applyTo(view)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            val color = if (isColorUsingResId) {
                view.context.getColorCompat(textColor)
            } else {
                view.context.resolveColorAttr(textColor)
            }
            view.setTextColor(color)
        }
        // The model's default colour, when enabled, overrides the configured colour.
        if (display?.usingDefaultColor == true) {
            display?.defaultColor?.apply {
                view.setTextColor(this)
            }
        }
    }
}
