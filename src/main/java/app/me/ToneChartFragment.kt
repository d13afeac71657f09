/*
 * Shows the Korean letter chart as two pager pages, with a tab strip kept in step with the pager
 * in both directions: the adapter listens to page swipes, and its select callback moves the pager.
 * onCreateView wires the header, the two buttons and the empty tab strip. The pages and tabs are
 * only built on the first onResume, through loadTables, which builds each titled block with
 * createSection and wraps each page in a ScrollView. Cells with text get a tap handler (showHint)
 * and a long-press handler (onToneClick). The last dialog opened is kept in tonePopup so onDestroy
 * can close it.
 */
package app.me

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.ui.home.AlphaBetActivity
import com.dorsara.cn.ui.topic.PrivaDorSelfExamSettingsActivity
import com.dorsara.cn.ui.topic.PrivaDorWriteExamSettingActivity
import com.dorsara.cn.widget.ShiftingLinearLayoutManger
import app.adapter.TabAdapter
import app.adapter.ViewListPagerAdapter
import app.config.GlobalPrefs
import app.data.MediaPathConfig
import app.databinding.PrivaDorCellsViewBinding
import app.databinding.PrivaDorChartBinding
import app.databinding.PrivaDorChartViewBinding
import app.databinding.ToneChartBinding
import app.dialog.FortyToneDialog
import app.privador.ui.PrivaDorCellView
import app.splitview.KoreanLetters
import app.ui.widget.CategoryTabItem
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr

/**
 * The Korean letter chart of AlphaBetActivity ("ko"), the Korean counterpart of TopicFragment and
 * KanaChartFragment: a vowel page and a consonant page of letter cells (tap plays the letter, a
 * long press opens its card), and the buttons to the letter test and the writing practice.
 */
class ToneChartFragment : Fragment() {
    /**
     * Korean letters have no course of their own: their sounds are in the current course.
     */
    private val courseId = CourseManager.getCurrentCourseId()
    /**
     * Resolved once when the fragment is constructed; the same repo goes to every cell's bind and
     * to each dialog builder.
     */
    private val repo: MediaPathConfig = CourseManager.getCourseInfo(courseId).repo
    private lateinit var binding: ToneChartBinding
    private var tabAdapter: TabAdapter? = null
    /**
     * Holds the dialog most recently opened by onToneClick, so onDestroy can dismiss it.
     */
    private var tonePopup: FortyToneDialog? = null
    /**
     * The tab last selected through the tab callback; a new position is compared with it to pick
     * the scroll direction.
     */
    private var currentPosition = 0
    /**
     * Makes loadTables run once per fragment instance, so later resumes do not rebuild the pages.
     */
    private var firstResume = true

    /**
     * Builds a new compact dialog for the long-pressed letter each time; does nothing while the
     * fragment has no context.
     */
    private val onToneClick: (KoreanLetter) -> Unit = { letter ->
        context?.let { c ->
            tonePopup = FortyToneDialog.Builder(c, repo, letter).buildCompact(false)
            tonePopup?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_40_tone_chart, container, false)
        binding.headerBar.setTitle(getString(R.string.alphabet_ko))
        binding.headerBar.setOnBackClickListener {
            ActivityNavigator.finishActivities(AlphaBetActivity::class.java)
        }
        binding.privaDorTest.setOnClickListener {
            ActivityNavigator.startActivityWithParams(PrivaDorSelfExamSettingsActivity::class.java)
        }
        binding.privaDorWrite.setOnClickListener {
            ActivityNavigator.startActivityWithParams(PrivaDorWriteExamSettingActivity::class.java)
        }
        // The header and both buttons are wired before this check, so they work even if the tab
        // strip is left unset.
        val ctx = context ?: return binding.root
        val ta = TabAdapter()
        tabAdapter = ta
        binding.tabLayout.layoutManager =
            ShiftingLinearLayoutManger(ctx, LinearLayoutManager.HORIZONTAL, false, 0.5f)
        binding.tabLayout.adapter = ta
        // Page swipes update the tab strip through this listener; the select callback below covers
        // the other direction, tab to page.
        binding.viewPager.addOnPageChangeListener(ta)
        ta.setTabSelectCallback { position: Int ->
            // Same scrolling as the kana chart: keep the neighbour in the moving direction visible.
            if (position > currentPosition) {
                // With two tabs, moving from 0 to 1 scrolls to minOf(2, 1) = 1, so the target
                // never passes the last tab.
                binding.tabLayout.smoothScrollToPosition(minOf(position + 1, ta.itemCount - 1))
            } else if (position < currentPosition) {
                // Moving from 1 to 0 scrolls to maxOf(-1, 0) = 0.
                binding.tabLayout.smoothScrollToPosition(maxOf(position - 1, 0))
            }
            currentPosition = position
            binding.viewPager.setCurrentItem(position, true)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // The pages need a context; if there is none on the first resume, the flag is already
            // cleared, so they are not built later.
            context?.let { loadTables(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-open letter dialog so it does not outlive the fragment.
        tonePopup?.dismiss()
    }

    private fun buildTabs(context: Context): List<CategoryTabItem> {
        val screenWidth = ViewUtils.getScreenSize(context).x
        // Two tabs share the width left after three 20 dp gaps: with a 1080 px screen and dp(20) =
        // 60 px, each tab is (1080 − 180) / 2 = 450 px.
        val tabWidth = (screenWidth - ViewUtils.dp(20) * 3) / 2
        // The title order must match the page order in loadTables: vowels first, then consonants.
        return listOf(R.string.ko_vowels, R.string.ko_consonants).map { title ->
            CategoryTabItem(context).apply {
                bindTab(context.getString(title), R.drawable.bg_main_color, tabWidth, ViewUtils.dp(10))
            }
        }
    }

    /**
     * Page 1: basic vowels, then the y and w vowels (with their two blank cells) four to a row.
     * Page 2: the consonant groups, five to a row.
     */
    private fun loadTables(ctx: Context) {
        val inflater = LayoutInflater.from(ctx)
        val vowels: PrivaDorChartViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_ko_letter_chart_view_1, null, false)
        vowels.contentLayout.orientation = LinearLayout.VERTICAL
        vowels.contentLayout.addView(createSection(ctx, R.string.ko_basicvowels, KoreanLetters.lettersForSingleVowels(courseId), 4))
        vowels.contentLayout.addView(createSection(ctx, R.string.ko_comvowels, KoreanLetters.lettersForYAndWVowels(courseId), 4))

        val consonants: PrivaDorChartBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_ko_letter_chart_view_2, null, false)
        consonants.contentLayout.orientation = LinearLayout.VERTICAL
        // Sections appear in the order of this list, and the second value of each pair is the
        // group key passed to lettersForGroup, so the display order does not follow the key
        // values.
        listOf(
            R.string.ko_plainsound to 2,
            R.string.ko_aspiratedsound to 3,
            R.string.ko_tensesound to 4,
            R.string.ko_voicedsound to 1,
        ).forEach { (title, group) ->
            consonants.contentLayout.addView(createSection(ctx, title, KoreanLetters.lettersForGroup(courseId, group), 5))
        }

        // With only two pages, a limit of 1 keeps both pages alive while either one is shown.
        binding.viewPager.offscreenPageLimit = 1
        // Each page is wrapped in a ScrollView so a tall chart scrolls vertically inside the
        // pager.
        binding.viewPager.adapter = ViewListPagerAdapter(listOf(asPage(ctx, vowels.root), asPage(ctx, consonants.root)))
        // The tabs are set only after the pages exist, so the tab strip stays empty until the
        // first resume.
        tabAdapter?.setData(buildTabs(ctx))
    }

    private fun asPage(ctx: Context, content: View): View {
        return ScrollView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(content)
        }
    }

    /**
     * A titled block of letter cells; every cell gets the same width so the rows line up.
     */
    private fun createSection(ctx: Context, title: Int, letters: List<KoreanLetter>, columns: Int): View {
        val section: PrivaDorCellsViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.layout_ko_letter_cells_view, null, false)
        section.title.setText(title)
        // For example, with a 1080 px screen and dp(20) = 60 px, the width is 960 / 4 = 240 px for
        // vowels and 960 / 5 = 192 px for consonants.
        val cellWidth = (ViewUtils.getScreenSize(ctx).x - ViewUtils.dp(20) * 2) / columns
        letters.forEach { letter ->
            val cell = PrivaDorCellView(ctx)
            cell.layoutParams = ViewGroup.MarginLayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // createSection only runs from onResume, when the fragment view exists, so
            // viewLifecycleOwner is available here.
            cell.bind(letter, viewLifecycleOwner, repo)
            // Blank cells only keep the grid in line.
            if (letter.text.isNotEmpty()) {
                cell.onLongClickCallback = onToneClick
                // A tap on a real letter may also show the long-press hint.
                cell.onClickExtarCb = { showHint() }
            }
            section.cellsContainer.addView(cell)
        }
        return section.root
    }

    /**
     * The long-press hint shows once per app run until its action turns it off.
     */
    private fun showHint() {
        val ctx = context ?: return
        if (KoreanLetters.shouldShowLongPressHint()) {
            // The in-memory flag is cleared before the snackbar is built, so taps that follow in
            // this run do not show it again.
            KoreanLetters.firstTimeIn40ToneChart = false
            // The duration is given in milliseconds: the bar stays for five seconds unless it is
            // dismissed.
            val snackbar = Snackbar.make(binding.mainContainer, ctx.getString(R.string.alphabettable_hint_l), 5000)
            // New layout params move the bar to the top of the screen, pushed down by the
            // status-bar height.
            snackbar.view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP
                topMargin = ViewUtils.getStatusBarHeight(ctx)
            }
            snackbar.setAction(R.string.hidehint) {
                // The action saves the setting in GlobalPrefs, while the flag above lives only in
                // memory.
                GlobalPrefs.getInstance().showPrivaDorLongPressHint = false
            }
            // The surface colour is drawn at 80% opacity.
            snackbar.setBackgroundTint(ViewUtils.withAlpha(ctx.resolveColorAttr(R.attr.colorMainOnSurface), 0.8f))
            snackbar.setTextColor(ctx.getColorCompat(R.color.colorTextPrimary_white))
            snackbar.setActionTextColor(ctx.resolveColorAttr(R.attr.colorThemePrimaryHolo))
            snackbar.show()
        }
    }
}
