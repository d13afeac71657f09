/*
 * Shows one lesson's chapter list. The screen reads a Lesson from the intent, themes the header,
 * tags, authors and summary with a color code taken from the lesson level, and fills a
 * RecyclerView with the chapters. Picking a chapter opens the drawer view, and the drawer's
 * callbacks start DownloadViewModel downloads. Each download reports integer statuses (2, 4, 5, 6,
 * 7), which open the reader or question screen or update the loading views. The header bookshelf
 * and whole-lesson download buttons are gated by AuthManager or by free chapters. baseInfo must be
 * assigned before vm or any method reading baseInfo runs.
 */
package com.dorsara.cn.ui.story.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.list.ChapterAdapter
import app.config.PrefKeys
import app.course2.ArticleItem
import app.course2.Lesson
import app.databinding.ActivityChapterStoryBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.download.lesson.LessonDownloadController
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.hide
import app.util2.setVisibleOrGone
import app.util2.show
import app.util2.showToastRes
import app.filter.AuthorNameView
import app.filter.ReadingTagView
import app.image2.ImageLoader
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.AppPrefs
import app.util.LanguageManager
import app.util.StoragePaths
import app.util.StreakGuardManager
import app.util.ThemeDrawables
import app.download.viewmodel.DownloadViewModel
import app.ui.widget.AnimatorFactory
import app.ui.widget.PremiumPurchaseNavigator
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.util.AuthManager
import com.dorsara.cn.ui.reading.ReadingActivity
import kotlin.collections.emptyList

class ChapterStoryActivity : MainActivity() {

    /**
     * Read once, when the activity object is constructed; later used to build the question JSON
     * path for a chosen chapter.
     */
    val cid = CourseManager.getCurrentCourseId()
    val lang = LanguageManager.getSAppCurrentLanguage()



    /**
     * Answers and changes bookshelf membership for baseInfo.lid.
     */
    val userRepository:ReadingRepository=ReadingRepository()
    /**
     * Assigned only in onCreate, and only when the intent carries a lesson with at least one sub;
     * everything else that reads it depends on that.
     */
    lateinit var baseInfo: Lesson

    /**
     * The first access inflates the layout and sets it as the content view, so in onCreate the
     * layout is attached only on the valid-lesson path.
     */
    val binding:ActivityChapterStoryBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_chapter_story) }

    /**
     * Lazy because the factory needs baseInfo; touching vm before baseInfo is assigned throws
     * UninitializedPropertyAccessException.
     */
    val vm:DownloadViewModel by lazy { ViewModelProvider(this, DownloadViewModel.DownloadViewModelFactory(baseInfo))[DownloadViewModel::class.java] }
    /**
     * Color code for every ThemeDrawables lookup. It starts from the intent extra and is replaced
     * by the level-derived code for a valid lesson.
     */
    var code=0

    /**
     * Effectively enabled or at least one free chapter; when not enabled, subs with free flags
     * [0,1] give true and [0,0] give false.
     */
    fun isAccessible():Boolean{
        val enabled = AuthManager.isAlwaysEnabled()
        return enabled || (!enabled && !hasNoFreeChapter())
    }

    /**
     * Asks the view model to re-check the lesson-wide downloader; called when the drawer closes,
     * on resume, and after each terminal whole-lesson status.
     */
    fun refreshVm(){
        vm.checkBuncatchDownloader()
    }

    /**
     * A null downloader does nothing. Otherwise the downloader is pointed at the entity and
     * started with false (the drawer download button passes true). Status 2 shows hcprogress, 4
     * and 7 hide it with a toast, 5 opens the reader, 6 hides it, and other values are ignored;
     * each is posted with runOnUiThread.
     */
    fun downloadP1(entity:ArticleItem, downloader: LessonDownloadController?){
        val tdc=downloader
        if(tdc!=null){
            vm.updateLessonPackage(tdc,entity)
            vm.startDownload(tdc,false){
                when(it){
                    2->{
                        runOnUiThread { showProgressView() }
                    }
                    4->{
                        runOnUiThread { showRetryAlert() }
                    }
                    5->{
                        runOnUiThread { openReadingScreen(entity) }
                    }
                    6->{
                        runOnUiThread { hideProgressState() }
                    }
                    7->{
                        runOnUiThread { showNetworkToast() }
                    }
                }

            }
        }
    }




    /**
     * Same as downloadP1 except for the final step, which opens the question screen for the entity
     * instead of the reader.
     */
    fun downloadP2(entity:ArticleItem, downloader: LessonDownloadController?){
        val tdc=downloader
        if(tdc!=null){
            vm.updateLessonPackage(tdc,entity)
            vm.startDownload(tdc,false){
                when(it){
                    2->{
                        runOnUiThread { showProgressBar() }
                    }
                    4->{
                        runOnUiThread { showRetryError() }
                    }
                    5->{
                        runOnUiThread { openQuestionScreen(entity) }
                    }
                    6->{
                        runOnUiThread { hideLoadingBar() }
                    }
                    7->{
                        runOnUiThread { showNetworkError() }
                    }
                }

            }
        }

    }


    /**
     * Builds the screen only when "intent_payload" is a Lesson with non-empty subs; otherwise it
     * finishes every ChapterStoryActivity and shows the retry toast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provisional; overwritten from the lesson level once the payload is valid.
        code = intent.getIntExtra("color_code", 0)
        val bi=intent.getSerializableExtra("intent_payload") as Lesson?

        if(bi!=null && bi.subs?.isNotEmpty()==true){
            baseInfo=bi

            vm.initBuncatchDownloader(this)

            code= AppPrefs.levelToColorCode(baseInfo.level)

            binding.title.text=baseInfo.title

            binding.introIconSrc.imageTintList= ColorStateList.valueOf(ThemeDrawables.getThemeColor(this,code))
            binding.chapterIconSrc.imageTintList= ColorStateList.valueOf(ThemeDrawables.getThemeColor(this,code))

            // The height is the sum of 30dp, 44dp and the status bar height; at 2 px per dp with a
            // 48 px status bar that is 60 + 88 + 48 = 196 px.
            binding.headerTopGradient.layoutParams.height=
                ViewUtils.dpToPx(30)+
                        ViewUtils.dpToPx(44)+
                        ViewUtils.getStatusBarHeight(this)

            // pickByTheme returns one of the theme color and the dark background color; the result
            // fills the header gradient at both ends.
            val gcToBg:Int=PrefKeys.pickByTheme(ThemeDrawables.getThemeColor(this,code),getColorCompat(this,
                R.color.colorAppBackground_dark
            ))

            // The same choice made with the base color; it becomes the main container background.
            val gcToBg2:Int=PrefKeys.pickByTheme(ThemeDrawables.getBaseColor(this,code),getColorCompat(this,
                R.color.colorAppBackground_dark
            ))

            binding.headerTopGradient.setGradient(gcToBg,gcToBg,0.8f,0f,2)


            // The chapter and intro backgrounds use the same holo pair, so both panels match.
            binding.chapterBg.setGradient(ThemeDrawables.getHoloColorAlt(this,code),ThemeDrawables.getHoloColor(this,code),1f,1f,2)
            binding.introBg.setGradient(ThemeDrawables.getHoloColorAlt(this,code),ThemeDrawables.getHoloColor(this,code),1f,1f,2)

            ImageLoader.instance.loadGlideOrDownload(this,binding.cover,baseInfo.path,baseInfo.url)

            binding.mainContainer.setBackgroundColor(gcToBg2)

            binding.drawerView.applyTheme(code)

            (binding.step.layoutParams as LinearLayout.LayoutParams).topMargin=ViewUtils.getStatusBarHeight(this)

            binding.headerBar.binding.back.setOnClickListener { closePage(it) }

            binding.rv.layoutManager=LinearLayoutManager(this)

            // Adds 15dp spacing before the first item, and 15dp edge spacing to every item through
            // the second decoration.
            binding.rv.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(15)))
            binding.rv.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(15)))

            // The adapter gets the color code and the chapter list. Selecting a non-null chapter
            // shows the dim background, binds the chapter to the drawer and slides the drawer
            // open.
            binding.rv.adapter= ChapterAdapter(this).apply {
                code=this@ChapterStoryActivity.code

                data = baseInfo.subs ?: emptyList()

                selectCb = {
                    if(it!=null){
                        show(binding.slideBg)
                        // The drawer's work runs in the view model's scope, so it is cancelled
                        // when the view model is cleared.
                        binding.drawerView.bindChapter(it.castIntoReadingBaseInfoEntity(),vm.viewModelScope)
                        binding.drawerView.animatePage(true)
                    }
                }
            }

            // The layout is visible when there are categories or a level; -1 means no level.
            setVisibleOrGone(binding.tagLayout,baseInfo.categories.isNotEmpty() || baseInfo.level!=-1)
            if(baseInfo.level!=-1){
                // The level label comes first, then one tag per category id the repository
                // resolves. Ids that return null add nothing.
                binding.tagLayout.addView(createTagView(AppPrefs.levelToLabel(baseInfo.level)))
                baseInfo.categories.forEach {
                    HskReadingRepository().getCategory(cid = it)?.apply {
                        binding.tagLayout.addView(createTagView(this.title))
                    }
                }
            }
            // For two authors the row reads: icon, first name, 1dp by 10dp white divider, second
            // name. The divider is skipped before index 0.
            baseInfo.authors?.let {list->
                if(list.isNotEmpty()){
                    show(binding.autherLayout)
                    binding.autherLayout.addView(AppCompatImageView(this).apply {
                        layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(16)).apply {
                            bottomMargin= ViewUtils.dpToPx(2)
                        }
                        adjustViewBounds=true

                        setImageResource(R.drawable.ic_author)

                    })

                    list.forEachIndexed { index, s ->
                        if(index!=0){
                            binding.autherLayout.addView(View(this).apply {
                                layoutParams= FrameLayout.LayoutParams(
                                    ViewUtils.dpToPx(1), ViewUtils.dpToPx(10)
                                ).apply {
                                    marginStart=ViewUtils.dpToPx(5)
                                    bottomMargin= ViewUtils.dpToPx(5)
                                }
                                setBackgroundColor(getColorCompat(this@ChapterStoryActivity,
                                    R.color.colorWhite
                                ))
                            })
                        }

                        binding.autherLayout.addView(AuthorNameView(this).apply {
                            layoutParams= FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(20)
                            ).apply {
                                marginStart=ViewUtils.dpToPx(5)

                            }
                            setAuthoerName(s)
                        })
                    }
                }
            }

            // With a null summary the layout's own text stays.
            baseInfo.summary?.let {
                binding.introDes.text=it
            }

            baseInfo.subs?.let {
                // The sub count goes into the chapter_num format as a string; 12 subs pass "12".
                binding.chapterTotal.text=String.format(getString(R.string.chapter_num),it.size.toString())
            }

            binding.chapterTotal.setTextColor(ThemeDrawables.getHoloColorAlt(this,code))

            // Closing the overlay stops both the single-chapter download and every task of the
            // lesson-wide downloader, then hides the overlay.
            binding.loadingResource.setCloseClickCallback {
                vm.cancelDownload()
                vm.buncatchDownloader?.cancelAll()
                hide(binding.loadingResource)
            }

            // The drawer's two step buttons route to downloadP1 (reader) and downloadP2
            // (questions).
            binding.drawerView.onP1Clicked = { o, tdc ->
                downloadP1(o,tdc)
            }

            binding.drawerView.onP2Clicked = { o, tdc ->
                downloadP2(o,tdc)
            }

            // Same status mapping as downloadP1, but it runs with true and uses loadingResource.
            // On 5 it only hides the overlay and refreshes the drawer's download button, with no
            // navigation.
            binding.drawerView.onDownloadClicked = { o, tdc ->
                if(tdc!=null){
                    vm.updateLessonPackage(tdc,o)
                    vm.startDownload(tdc,true){
                        when(it){
                            2->{
                                runOnUiThread { showLoadingView() }
                            }
                            4->{
                                runOnUiThread { showRetryToast() }
                            }
                            5->{
                                runOnUiThread { hideLoadingAndReset() }
                            }
                            6->{
                                runOnUiThread { hideLoadingState() }
                            }
                            7->{
                                runOnUiThread { showNetworkFeedback() }
                            }
                        }


                    }
                }

            }

            // A non-null downloader returned by the drawer is attached to vm before the drawer
            // closes and the view model is refreshed.
            binding.drawerView.onFinishedClicked = {
                if(it!=null){
                    vm.attachDownloader(it)
                }
                hide(binding.slideBg)
                binding.drawerView.animatePage(false)
                refreshVm()
            }

            // Scales the button from 1 to 0.8, to 1.2, and back to 1 over 500 ms.
            val an=AnimatorFactory.scaleWithFloats(500,
                binding.headerBar.binding.collectBtn, true, true, 1f,0.8f,1.2f,1f)

            // The shared animator is reused on every click; see onBookShelfClick.
            binding.headerBar.binding.collectBtn.setOnClickListener { onBookShelfClick(an, it) }

            // Sets the initial bookshelf icon from stored membership.
            onBookShelfChanged()

            binding.headerBar.binding.downloadBtn.setOnClickListener { startDownload(it) }

            // Each emission re-evaluates access and the downloaded flag for the header button.
            vm.showDownloadButton.observe(this) { applyDownloadButtonState(it) }

            binding.pbar.progressDrawable=getDrawable(ThemeDrawables.getProgressBarResId(code))

        }else{
            ActivityNavigator.instance.finishActivities(ChapterStoryActivity::class.java)
            showToastRes(this,R.string.err_and_try)
        }
    }

    /**
     * The icon mirrors membership: remove when present, add when absent.
     */
    fun onBookShelfChanged() {
        if(userRepository.isInBookShelf(id = baseInfo.lid)){
            binding.headerBar.binding.collectBtn.setImageResource(R.drawable.ic_remove_bookshelf)
        }else{
            binding.headerBar.binding.collectBtn.setImageResource(R.drawable.ic_add_bookshelf)
        }
    }

    /**
     * Without AuthManager enabled, the click only opens the discount purchase. Otherwise
     * membership toggles at once, and the icon swaps when the bounce starts.
     */
    private fun onBookShelfClick(an:ObjectAnimator, v:View){
        if(AuthManager.isAlwaysEnabled()){
            if(userRepository.isInBookShelf(id = baseInfo.lid)){
                userRepository.deleteBookShelf(infoId = baseInfo.lid)
            }else{
                userRepository.addBookShelf(infoId = baseInfo.lid)
            }
            an.addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    // The listener removes itself, so repeated clicks never stack listeners on the
                    // shared animator.
                    animation.removeListener(this)
                    onBookShelfChanged()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            an.start()

        }else{
            PremiumPurchaseNavigator.openDiscountPurchase()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open drawer page and consumes the key; otherwise normal back
        // handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && binding.drawerView.hidePageIfVisible()){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Refreshes the chapter list and the drawer's premium, download and step states, since they
     * may have changed while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()

        val adapter= binding.rv.adapter
        adapter?.notifyDataSetChanged()
        binding.drawerView.updatePremiumLayout()
        binding.drawerView.updateDownloadButton()
        binding.drawerView.updateStepButtons()

        val it=AppPrefs.getSelfProgress(baseInfo)

        // Progress 2 draws a full bar as 1 of 1. Otherwise current's first is the value and second
        // the max; null parts default to 0 and 1, so (3,10) shows 3 of 10.
        if(it.progress==2){
            binding.pbar.progress=1
            binding.pbar.max=1
        }else{
            binding.pbar.progress=it.current?.first?:0
            binding.pbar.max=it.current?.second?:1
        }
        refreshVm()
    }

    /**
     * Downloads the whole lesson through the lesson-wide downloader, or opens the purchase page
     * when not accessible. Progress reports are ignored. Terminal statuses 4, 5, 6 and 7 hide the
     * overlay and refresh vm; 4 and 6 add the retry toast and 7 the network toast.
     */
    private fun startDownload(v:View){
        if(isAccessible()){
            show(binding.loadingResource)

            vm.configureBuncatchDownloader({ _, _ -> }){
                when(it){
                    4->{
                        hide(binding.loadingResource)
                        showToastRes(this, R.string.err_and_try, false)
                        refreshVm()
                    }
                    5->{
                        hide(binding.loadingResource)
                        refreshVm()
                    }
                    6->{
                        hide(binding.loadingResource)
                        showToastRes(this, R.string.err_and_try, false)
                        refreshVm()
                    }
                    7->{
                        hide(binding.loadingResource)
                        showToastRes(this, R.string.error_network, false)
                        refreshVm()
                    }
                }
            }
        }else{
            PremiumPurchaseNavigator.openDiscountPurchase()
        }
    }

    private fun applyDownloadButtonState(downloaded:Boolean?){
        if(isAccessible()){
            // The button shows only when access is granted and the lesson is not downloaded.
            setVisibleOrGone(binding.headerBar.binding.downloadBtn, !downloaded!!)
        }else{
            hide(binding.headerBar.binding.downloadBtn)
        }
    }

    /**
     * Finishes every open instance of this activity class through the navigator, not just this
     * one.
     */
    private fun closePage(v:View){
        ActivityNavigator.instance.finishActivities(this.javaClass)
    }

    /**
     * Tag label in theme text color on the holo background, with 5dp top and end margins so
     * wrapped tags separate.
     */
    private fun createTagView(title:String):ReadingTagView{
        return ReadingTagView(this).apply {
            binding.label.setContentAndStyle(title, ThemeDrawables.getThemeColor(this@ChapterStoryActivity,code),
                ThemeDrawables.getHoloColorAlt(this@ChapterStoryActivity,code),true)
            layoutParams=  FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin= ViewUtils.dpToPx(5)
                marginEnd= ViewUtils.dpToPx(5)
            }
        }
    }

    /**
     * True when no sub has free == 1; null or empty subs also give true.
     */
    fun hasNoFreeChapter():Boolean{
        return baseInfo.subs?.firstOrNull {
            it.free==1
        } == null
    }

    private fun showProgressBar() {
        show(binding.hcprogress)
    }

    private fun showRetryError() {
        hide(binding.hcprogress)
        showToastRes(this, R.string.err_and_try)
    }

    /**
     * Uses the selected entity's lid and title, as openReadingScreen does.
     */
    private fun openQuestionScreen(entity: ArticleItem) {
        // Hides the progress first so it does not stay visible after navigation.
        hide(binding.hcprogress)
        val bundle= Bundle().apply {
            putString("key_question_model", StoragePaths

                .getTypedJsonPath(cid, entity.lid, 4, 1)
            )
            putString("key_lesson_id", entity.lid)
            putString("key_topic_title", entity.title)
            // Marks the next screen for StreakGuardManager; the question path is built the same
            // way as for the reader.
            putInt("intent_next_activity_code", 10)
            putBoolean("is_hsk_reading", true)
        }
        // Navigation goes through StreakGuardManager rather than starting an activity directly.
        StreakGuardManager.instance.openNextActivity(bundle = bundle)
    }

    private fun showNetworkError() {
        hide(binding.hcprogress)
        showToastRes(this, R.string.error_network)
    }

    private fun hideLoadingBar() {
        hide(binding.hcprogress)
    }

    private fun showProgressView() {
        show(binding.hcprogress)
    }

    private fun showRetryAlert() {
        hide(binding.hcprogress)
        showToastRes(this, R.string.err_and_try)
    }

    private fun openReadingScreen(entity: ArticleItem) {
        hide(binding.hcprogress)
        // 进入阅读阶段
        val bundle = Bundle().apply {
            // The question-model path is built from the course id and the chapter lid with fixed
            // arguments 4 and 1.
            putString("key_question_model", StoragePaths

                .getTypedJsonPath(cid, entity.lid, 4, 1)
            )
            putString("key_lesson_id", entity.lid)
            putString("key_topic_title", entity.title)
            putBoolean("is_hsk_reading", true)
        }
        // The whole bundle travels as the single "intent_payload" extra.
        ActivityNavigator.instance.startActivityWithParams(ReadingActivity::class.java, mapOf("intent_payload" to bundle))
    }

    private fun showNetworkToast() {
        hide(binding.hcprogress)
        showToastRes(this, R.string.error_network)
    }

    private fun hideProgressState() {
        hide(binding.hcprogress)
    }

    /**
     * These helpers drive the loadingResource overlay for the drawer's download button, while the
     * ones above use hcprogress.
     */
    private fun showLoadingView() {
        show(binding.loadingResource)
    }

    private fun showRetryToast() {
        hide(binding.loadingResource)
        showToastRes(this, R.string.err_and_try)
    }

    private fun hideLoadingAndReset() {
        hide(binding.loadingResource)
        // After a finished chapter download the drawer's download button is refreshed so it
        // reflects the stored files.
        binding.drawerView.updateDownloadButton()
    }

    private fun showNetworkFeedback() {
        hide(binding.loadingResource)
        showToastRes(this, R.string.error_network)
    }

    private fun hideLoadingState() {
        hide(binding.loadingResource)
    }
}
