/*
 * Provides a developer-only screen whose buttons run course and account actions on the shared app
 * state instead of going through the normal app flow. onCreate gathers the current course's
 * grammar lessons, its id and its package repository once, and hands them to companion functions.
 * Those functions parse lesson packages, download package or resource files, overwrite the
 * in-memory UserAuth, mark lessons as finished, or change the global question filter shown in the
 * grid. Heavy work runs on MainApp.appScope with Dispatchers.IO, and the activity is used back on
 * the main thread only for the resource downloader. The class also holds a 0/1 subset-sum helper
 * over HuafeiEntry values.
 */
package com.dorsara.cn

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.unproguard.dalvalor.LessonData
import com.dorsara.cn.data.database.course.repository.LessonPackageRepository
import com.dorsara.cn.network.download.ComicLessonPackageDownloader
import com.dorsara.cn.network.download.CoreLessonPackageDownloader
import com.dorsara.cn.network.download.GrammarLessonPackageDownloader
import com.dorsara.cn.network.download.KanaLessonPackageDownloader
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.download.SpKanaLessonPackageDownloader
import comic.model.ComicChapter
import app.config.FeatureConfig
import app.config.GlobalPrefs
import app.lesson.Lesson as CoreLesson
import app.course.CourseConfig
import app.databinding.ActivityDebugBinding
import app.download.TasksDownloadInfo
import app.lesson.pkg.LessonPackage
import app.util2.getColorCompat
import app.util2.logTag
import app.image2.BitmapUtils
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import app.lesson.model.Lesson as KanaLesson
import app.lesson.model.SpLesson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.Lesson
import app.model2.Lesson2
import app.model2.MembershipInfo
import app.model2.ReviewCard
import app.model2.StoryCourse
import app.model2.UserAuth
import lesson.ui.QuestionAdapter
import lesson.ui.QuestionStore
import app.quiz.queue.QuestionQueue
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.toast.ToastFactory
import app.util.ActivityNavigator
import app.util.AppRatingHelper
import app.util.CourseManager
import app.util.CryptoHelper
import app.util.DateHelper
import app.util.TimeProvider
import app.util.FileUtils
import app.util.SrsUpdater
import app.util.StoragePaths
import app.model5.JapaneseWord
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every button handler lives in the companion object and gets the activity and the clicked View as
 * arguments. Handlers therefore reach instance state, the adapter and binding, only through the
 * activity they are passed.
 */
class DebugActivity : MainActivity() {
    /**
     * Set in onCreate before the select-all and clear-all listeners are attached, so those
     * handlers never see it uninitialized.
     */
    lateinit var adapter: QuestionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any binding access below, because binding is lateinit and is first
        // assigned here.
        binding = DataBindingUtil.setContentView(
            this@DebugActivity,
            R.layout.activity_debug
        )

        // The function reference works as a click listener because openTestActivity takes a single
        // View? argument, matching OnClickListener.
        binding.gotoTestButton.setOnClickListener(Companion::openTestActivity)

        // Builds a bitmap from the streak drawable filled with a yellow-to-red gradient, using
        // colors resolved through getColorCompat; it is shown in picbImage below.
        val gradBitmap = BitmapUtils.createGradientBitmap(
            this@DebugActivity, R.drawable.ic_streak_bottom_0, intArrayOf(
                getColorCompat(
                    this,
                    R.color.colorYellow
                ), getColorCompat(this, R.color.colorRed)
            )
        )
        binding.gradientBgLayout.invalidate()
        binding.gradientBgLayout.setOnClickListener {
            openSettings(this)
        }
        binding.picbImage.setImageBitmap(gradBitmap)

        // Flattens topic groups, then topics, then lessons, and keeps only lessons whose
        // lessonType equals Lesson.TYPE_GRAMMAR. The list is built once here, so the test buttons
        // below use this snapshot even if the course changes later.
        val allLesson =
            CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(CourseManager.getCurrentCourseId())
                .flatMap { it.topics }.flatMap { it.lessons }.filter { it.lessonType == Lesson.TYPE_GRAMMAR }
        // Logs the ids joined with joinToString's default ", " separator, so the kept lessons can
        // be checked before any test button is pressed.
        logTag(allLesson.joinToString { it.id })
        // Log tag shared by the resource-download path, so its per-lesson failures and totals can
        // be filtered together.
        val tag = "lesson_download"
        val cid = CourseManager.getCurrentCourseId()
        val packageLessonRepo = CourseManager.getCourseInfo().lessonPackageRepository

        binding.transButton.setOnClickListener {
            onNoOpClickTwo(it)
        }

        // Despite the download name of its handler, this button only reads, decodes and parses
        // each grammar lesson already on disk, then builds a question queue. A parse or queue
        // failure is logged with the lesson id.
        binding.testButton.setOnClickListener {

            startLessonPackageDownload(
                allLesson,
                packageLessonRepo,
                cid,
                it
            )
        }
        // Starts real package downloads for every lesson that has a package record, logging a
        // running count as each one finishes or fails.
        binding.test2Button.setOnClickListener {
            logLessonPackages(allLesson, packageLessonRepo, cid, it)
        }

        // Collects the resource files of the lessons' local packages that are not yet on disk and
        // downloads them. Passing the activity lets ResourceDownloader start from it on the main
        // thread.
        binding.test3Button.setOnClickListener {
            startResourceDownload(
                allLesson,
                tag,
                packageLessonRepo,
                cid,
                this,
                it
            )
        }
        binding.aifinishButton.setOnClickListener {
            toggleAiAutoFinish(this, it)
        }

        // The adapter reads QuestionStore's shared filter set, which the select-all and clear-all
        // buttons change before calling notifyDataSetChanged.
        adapter = QuestionAdapter(this)
        // Four equal columns per row in the question grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.itemAnimator = SlideInUpAnimator()
        binding.recyclerView.adapter = adapter
        binding.selectAllButton.setOnClickListener {
            resetQuestionFilter(this, it)
        }
        binding.clearAllButton.setOnClickListener {
            clearQuestionFilter(this, it)
        }
        binding.unlockTopicButton.setOnClickListener(Companion::finishFirstTopicLessons)
        binding.unlockTopicKanaButton.setOnClickListener(Companion::updateKanaProgress)
        binding.bug1Button.setOnClickListener(Companion::resetAuth)
        // 60 * 60 * 24 * 14 = 1,209,600 seconds, 14 days after the moment onCreate ran. The value
        // is captured once, so a button pressed an hour later still uses the onCreate timestamp.
        val expireTimeEnd = TimeProvider.getCurrentTimeSeconds() + 60 * 60 * 24 * 14
        // 60 * 60 * 24 * 4 = 345,600 seconds, a 4-day end time that only grantPlanP1 and
        // grantPlanNoFreeze put into their membership entries.
        val expireTimeFreezeEnd =
            TimeProvider.getCurrentTimeSeconds() + 60 * 60 * 24 * 4
        // Each grant button replaces the companion's auth with a fresh UserAuth built from the two
        // end times above. No button merges into the existing object.
        binding.bug2Button.setOnClickListener {
            grantFreeAuth(expireTimeEnd, it)
        }
        binding.bug3Button.setOnClickListener {
            grantPlanP1(expireTimeEnd, expireTimeFreezeEnd, it)
        }
        binding.bug4Button.setOnClickListener {
            grantPlanNoFreeze(expireTimeEnd, expireTimeFreezeEnd, it)
        }
        binding.bug5Button.setOnClickListener {
            grantPlanP12(expireTimeEnd, it)
        }
        binding.bug6Button.setOnClickListener {
            grantPlanP12Off30(expireTimeEnd, it)
        }
        binding.bug7Button.setOnClickListener {
            toggleLocalAuth(it)
        }
        binding.bug8Button.setOnClickListener {
            onNoOpClickOne(it)
        }
        val lesson = Lesson2<JapaneseWord>()
        lesson.words = listOf(
            JapaneseWord().also {
                it.text = "わたし"
            },
            JapaneseWord().also {
                it.text = "１１１"
            },
            JapaneseWord().also {
                it.text = "1"
            },
            JapaneseWord().also {
                it.text = "我ー"
            },
            JapaneseWord().also {
                it.text = "あかね"
            },
            JapaneseWord().also {
                it.text = "です"
            }
        )
    }

    override fun onResume() {
        super.onResume()
        val weekOfYear = DateHelper.getWeekOfThisYear()
    }

    /**
     * Shared by every download callback in logLessonPackages, so progress from all package types
     * goes into one counter and one log line.
     */
    object DownloadLessonPackagesTask {
        fun notifyFinished(atomicInteger: AtomicInteger, data: List<LessonPackage>) {
            logFinished(atomicInteger, data)
        }

        private fun logFinished(atomicInteger: AtomicInteger, data: List<LessonPackage>) {
            // incrementAndGet keeps concurrent callbacks from losing counts. With 3 packages the
            // log reads "finished:1  / 3", then 2, then 3, whether each package succeeded or
            // failed.
            val count = atomicInteger.incrementAndGet()
            logTag("finished:$count  / ${data.size}")
        }
    }

    private object ResourceDownloadTask {
        /**
         * Ignores every progress state except STATE_FINISHED, so intermediate updates from
         * ResourceDownloader produce no log.
         */
        fun logResourceStatus(tag: String, it: TasksDownloadInfo) {
            if (it.state == TasksDownloadInfo.STATE_FINISHED) {
                Log.d(
                    "download",
                    "res下载完毕，成功:${it.sucessCount.get()} 合计：${it.total.get()}"
                )
                val successCount = it.sucessCount.get()
                val failedCount = it.failedCount.get()
                val total = it.total.get()
                // The summary line is written only when successes plus failures account for every
                // task. For example, 8 + 2 with total 10 logs it, while 8 + 1 with total 10 stays
                // silent.
                if (successCount + failedCount == total) {
                    logTag("课程资源下载完毕 total:$total fail:$failedCount", tag)
                }
            }
        }
    }

    lateinit var binding: ActivityDebugBinding

    val yu = 15120032479L

    val he = 13426014388L


    /**
     * free is the only field selectItemsWithinBudget reads; it serves as both the cost and the
     * value of an entry.
     */
    class HuafeiEntry(val free: Int, val mouth: Int, val year: Int, val num: Long)

    val most = 440000// 44 * 10000;

    val allHuafei = listOf(
        HuafeiEntry((210 * 100).toInt(), 11, 2022, yu),
        HuafeiEntry(20954, 12, 2022, yu),
        HuafeiEntry(20920, 1, 2023, yu),
        HuafeiEntry((210 * 100).toInt(), 2, 2023, yu),
        HuafeiEntry(20910, 3, 2023, yu),
        HuafeiEntry((210 * 100).toInt(), 4, 2023, yu),
        HuafeiEntry(20950, 5, 2023, yu),
        HuafeiEntry(20960, 6, 2023, yu),
        HuafeiEntry(20960, 7, 2023, yu),
        HuafeiEntry(20960, 8, 2023, yu),
        HuafeiEntry(20960, 9, 2023, yu),
        HuafeiEntry(20960, 10, 2023, yu),
        HuafeiEntry(19810, 11, 2022, he),
        HuafeiEntry(19800, 12, 2022, he),
        HuafeiEntry(19800 + 20, 1, 2023, he),
        HuafeiEntry(19800 + 10, 2, 2023, he),
        HuafeiEntry(19800, 3, 2023, he),
        HuafeiEntry(19800, 4, 2023, he),
        HuafeiEntry(19800, 5, 2023, he),
        HuafeiEntry(19800, 6, 2023, he),
        HuafeiEntry(19800, 7, 2023, he),
        HuafeiEntry(21000, 8, 2023, he),
        HuafeiEntry(21000, 9, 2023, he),
        HuafeiEntry(20960, 10, 2023, he),
    )

    /**
     * Solves 0/1 subset sum: it returns entries whose free values add up to the largest total not
     * above budget, using each entry at most once. An empty list returns an empty result. The
     * table holds (n + 1) × (budget + 1) boxed Ints, so memory grows linearly with budget, and
     * budget and every free value must be non-negative for the indices to stay valid.
     */
    fun selectItemsWithinBudget(items: List<HuafeiEntry>, budget: Int): List<HuafeiEntry> {
        val n = items.size
        val maxFree = budget // This is the maximum budget you can spend

        // Initialize a 2D array to store the maximum values
        val dp = Array(n + 1) { Array(maxFree + 1) { 0 } }

        // Build the DP table
        for (i in 1..n) {
            // dp[i][f] is the best total reachable with the first i entries when at most f may be
            // spent. An entry that costs more than f is skipped. Otherwise the table keeps
            // whichever is larger: leaving it out, or taking it on top of the best total for the
            // remaining f minus free.
            for (freeSpent in 0..maxFree) {
                if (items[i - 1].free > freeSpent) {
                    dp[i][freeSpent] = dp[i - 1][freeSpent]
                } else {
                    dp[i][freeSpent] = maxOf(
                        dp[i - 1][freeSpent],
                        dp[i - 1][freeSpent - items[i - 1].free] + items[i - 1].free
                    )
                }
            }
        }

        // Reconstruct the selected items
        val selectedItems = mutableListOf<HuafeiEntry>()
        // Walks the table back from the full budget. When a row's value differs from the row
        // above, that entry must have been taken, so it is added and its cost is removed from the
        // remaining budget.
        var remainingBudget = budget
        var currentItem = n

        while (currentItem > 0) {
            // Worked example: free values 3, 4, 5 with budget 7. dp[3][7] = 7 equals dp[2][7], so
            // 5 is skipped. dp[2][7] = 7 differs from dp[1][7] = 3, so 4 is taken and 3 remains.
            // dp[1][3] = 3 differs from 0, so 3 is taken.
            if (dp[currentItem][remainingBudget] != dp[currentItem - 1][remainingBudget]) {
                selectedItems.add(items[currentItem - 1])
                remainingBudget -= items[currentItem - 1].free
            }
            currentItem--
        }

        // Entries come back in reverse input order, last index first; for the example above that
        // is [4, 3].
        return selectedItems
    }


    companion object {

        /**
         * Flipped by toggleLocalAuth. It is process-wide, so its value outlives this activity
         * instance.
         */
        var usingLocalAuth = true

        /**
         * Process-wide UserAuth that the grant and reset buttons overwrite. Each write replaces
         * the whole object rather than editing fields.
         */
        var auth = UserAuth()

        /**
         * Builds a membership list with a single MembershipInfo ending at expireTimeEnd and sets
         * yuF to null, so no plan entry is attached, unlike the four grantPlan functions.
         */
        fun grantFreeAuth(expireTimeEnd: Long, it: View) {
            val nAuth = UserAuth()
            nAuth.userId = ""
            nAuth.list = listOf(MembershipInfo(1, expireTimeEnd, emptyList()))
            nAuth.timestamp = TimeProvider.getCurrentTimeSeconds()
            nAuth.yuF = null
            auth = nAuth
        }

        /**
         * Same base membership as grantFreeAuth, plus one "p1" entry ending at the 4-day time with
         * a trailing argument of 1.
         */
        fun grantPlanP1(expireTimeEnd: Long, expireTimeFreezeEnd: Long, it: View) {
            val nAuth = UserAuth()
            nAuth.userId = ""
            nAuth.list = listOf(MembershipInfo(1, expireTimeEnd, emptyList()))
            nAuth.timestamp = TimeProvider.getCurrentTimeSeconds()
            nAuth.yuF = listOf(UserAuth.Membership(1, "p1", expireTimeFreezeEnd, 1))
            auth = nAuth
        }

        /**
         * Identical to grantPlanP1 except that the last Membership argument is 0 instead of 1.
         */
        fun grantPlanNoFreeze(expireTimeEnd: Long, expireTimeFreezeEnd: Long, it: View) {
            val nAuth = UserAuth()
            nAuth.userId = ""
            nAuth.list = listOf(MembershipInfo(1, expireTimeEnd, emptyList()))
            nAuth.timestamp = TimeProvider.getCurrentTimeSeconds()
            nAuth.yuF = listOf(UserAuth.Membership(1, "p1", expireTimeFreezeEnd, 0))
            auth = nAuth
        }

        /**
         * Attaches a "p12" entry whose end time is the 14-day expireTimeEnd rather than the 4-day
         * one.
         */
        fun grantPlanP12(expireTimeEnd: Long, it: View) {
            val nAuth = UserAuth()
            nAuth.userId = ""
            nAuth.list = listOf(MembershipInfo(1, expireTimeEnd, emptyList()))
            nAuth.timestamp = TimeProvider.getCurrentTimeSeconds()
            nAuth.yuF = listOf(UserAuth.Membership(1, "p12", expireTimeEnd, 0))
            auth = nAuth
        }

        /**
         * Like grantPlanP12, but the plan string is "p12_off30".
         */
        fun grantPlanP12Off30(expireTimeEnd: Long, it: View) {
            val nAuth = UserAuth()
            nAuth.userId = ""
            nAuth.list = listOf(MembershipInfo(1, expireTimeEnd, emptyList()))
            nAuth.timestamp = TimeProvider.getCurrentTimeSeconds()
            nAuth.yuF =
                listOf(UserAuth.Membership(1, "p12_off30", expireTimeEnd, 0))
            auth = nAuth
        }

        /**
         * Writes a fixed auth string and authVersion 1 to GlobalPrefs on every press, then flips
         * usingLocalAuth and logs the new value. Pressing twice leaves the prefs written but the
         * flag back where it was.
         */
        fun toggleLocalAuth(it: View) {
            GlobalPrefs.getInstance().setAuthInfo("dddd")
            GlobalPrefs.getInstance().authVersion = 1
            usingLocalAuth = !usingLocalAuth
            logTag("usingLocal: $usingLocalAuth")
        }

        fun onNoOpClickOne(view: View) {

        }

        fun onNoOpClickTwo(view: View) {

        }

        private fun startLessonPackageDownload(
            allLesson: List<Lesson>,
            packageLessonRepo: LessonPackageRepository,
            cid: String,
            view: View
        ) {
            // The whole lesson loop runs on the IO dispatcher. Lessons with no package record, no
            // file text, or a null decode result produce no queue.
            MainApp.appScope.launch(Dispatchers.IO) {
                allLesson.mapNotNull { lesson ->
                    packageLessonRepo.getLessonPackage(cid, lesson.id)?.let {
                        // The grammar JSON path depends on the package's localv, so the file read
                        // is the one matching the locally recorded package version.
                        val p = StoragePaths.getGrammarJsonPath(cid, lesson.id, it.localv)
                        FileUtils.readText(p)?.let { tx ->
                            val bx = CryptoHelper.decode(tx, 0, MainApp.context, false)
                            bx?.let { bj ->
                                val lessonData = try {
                                    // A parse failure logs the lesson id and message, then
                                    // return@let leaves only the innermost let. The "error parse"
                                    // fallback below runs only when decode itself returned null.
                                    LessonData.parse(bj, CourseManager.getCourseInfo().repo, CourseManager.getLessonModuleClass())
                                } catch (e: Exception) {
                                    logTag("ID:${lesson.id}   msg: ${e.message}")
                                    return@let
                                }
                                // Queue building moves to the main dispatcher as a child of the IO
                                // coroutine; each lesson gets its own coroutine.
                                launch(Dispatchers.Main) {
                                    val queue = QuestionQueue(lessonData.grammars, CourseManager.getCourseInfo().repo, null)
                                    try {
                                        // Pulling the first question exercises the parsed grammar
                                        // data. Any exception it throws is logged with the lesson
                                        // id instead of crashing.
                                        queue.next()
                                    } catch (e: Exception) {
                                        logTag("ID:${lesson.id}   msg: ${e.message}")
                                    }
                                }
                            } ?: logTag("error parse: ${lesson.id}")
                        }
                    }
                }
            }
        }


        private fun logLessonPackages(
            allLesson: List<Lesson>,
            packageLessonRepo: LessonPackageRepository,
            cid: String,
            view: View
        ) {
            // Package lookups here run synchronously on the click thread; only the downloads below
            // move to IO.
            logTag("all:${allLesson.map { it.id }.joinToString(",")}")
            val datas = allLesson.mapNotNull {
                packageLessonRepo.getLessonPackage(cid, it.id)
            }
            logTag("pack:${datas.size}")
            // One counter for all downloads started by this press, passed to every callback.
            val atomicInteger = AtomicInteger(0)
            MainApp.appScope.launch(Dispatchers.IO) {
                // Package types 1, 2, 3, 101 and 102 map to grammar, core, comic, kana and special
                // kana downloaders. A package of any other type starts nothing and is never
                // counted, so the logged count then stops short of datas.size.
                datas.forEach {
                    // download state 4 means failed, 5 means finished
                    when (it.type) {
                        1 -> GrammarLessonPackageDownloader(
                            cid,
                            it.id,
                            it.pv
                        ).startDownload { state ->
                            when (state) {
                                // State 4 logs a failure with the package id and still advances
                                // the shared counter, so the count reports settled downloads, not
                                // successful ones.
                                4 -> {
                                    logTag("GRMMAR ${it.id} 下载失败！！！！！")
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                // State 5 only advances the counter. Every other state is ignored.
                                5 -> {
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                else -> {}
                            }
                        }

                        2 -> CoreLessonPackageDownloader(
                            cid,
                            it.id,
                            it.pv
                        ).startDownload { state ->
                            when (state) {
                                // Same handling as the grammar branch, with CORE in the failure
                                // line.
                                4 -> {
                                    logTag("CORE ${it.id} 下载失败！！！！！")
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)

                                }

                                5 -> {
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                else -> {}
                            }
                        }

                        3 -> ComicLessonPackageDownloader(
                            cid,
                            it.id,
                            it.pv
                        ).startDownload { state ->
                            when (state) {
                                // Same handling as the grammar branch, with COMIC in the failure
                                // line.
                                4 -> {
                                    logTag("COMIC ${it.id} 下载失败！！！！！")
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                5 -> {
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                else -> {}
                            }
                        }

                        101 -> KanaLessonPackageDownloader(
                            cid,
                            it.id,
                            it.pv
                        ).startDownload { state ->
                            when (state) {
                                // Same handling as the grammar branch, with Kana in the failure
                                // line.
                                4 -> {
                                    logTag("Kana ${it.id} 下载失败！！！！！")
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                5 -> {
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                else -> {}
                            }
                        }

                        102 -> SpKanaLessonPackageDownloader(
                            cid,
                            it.id,
                            it.pv
                        ).startDownload { state ->
                            when (state) {
                                // Same handling as the grammar branch, with SP in the failure
                                // line.
                                4 -> {
                                    logTag("SP ${it.id} 下载失败！！！！！")
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                5 -> {
                                    DownloadLessonPackagesTask.notifyFinished(atomicInteger, datas)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        private fun openTestActivity(view: View?) {

            // Opens TestActivity through ActivityNavigator; the clicked view is not needed for
            // this.
            ActivityNavigator.startActivityWithParams(TestActivity::class.java)


        }

        private fun openSettings(this1: DebugActivity) {
            // The gradient layout's click is routed here and only passes the activity to
            // AppRatingHelper.markAppRated.
            AppRatingHelper.markAppRated(this1)
        }

        private fun startResourceDownload(
            allLesson: List<Lesson>,
            tag: String,
            packageLessonRepo: LessonPackageRepository,
            cid: String,
            this1: DebugActivity,
            it: View
        ) {
            // Reading, decoding and parsing every lesson happens on IO; only the final start of
            // the downloader is moved to the main thread.
            MainApp.appScope.launch(Dispatchers.IO) {
                allLesson.mapNotNull { lesson ->
                    packageLessonRepo.getLessonPackage(cid, lesson.id)?.let {
                        // Branches on lessonType to pick the JSON path and parser. Each branch
                        // yields that lesson's resource list, or null when the model could not be
                        // built.
                        when (lesson.lessonType) {
                            101 -> {
                                val p = StoragePaths.getKanaJsonPath(
                                    cid,
                                    lesson.id,
                                    it.localv
                                )
                                // The chained also calls log at each level. A parse failure leaves
                                // the model null, so it logs "parse", then "decode", then "model"
                                // failure for the same lesson.
                                val mdel: KanaLesson? = FileUtils.readText(p)?.let { tx ->
                                    val bx = CryptoHelper.decode(tx, 0, MainApp.context)

                                    bx?.let { bj ->
                                        try {
                                            KanaLesson.parseLesson(bj)
                                        } catch (e: Exception) {
                                            logTag("${lesson.id} parse 失败", tag)
                                            null
                                        }
                                    }.also { if (it == null) logTag("${lesson.id} decode 失败", tag) }
                                }.also { if (it == null) logTag("${lesson.id} model 读取失败", tag) }
                                // Kana resources depend on a CourseConfig built from the current
                                // course id, not on the cid argument.
                                mdel?.getResources(CourseConfig.createForCourse(CourseManager.getCurrentCourseId()))


                            }

                            102 -> {
                                val p = StoragePaths.getKanaSpJsonPath(
                                    cid,
                                    lesson.id,
                                    it.localv
                                )
                                val mdel: SpLesson? = FileUtils.readText(p)?.let { tx ->
                                    val bx = CryptoHelper.decode(tx, 0, MainApp.context)
                                    bx?.let { bj ->
                                        try {
                                            SpLesson.parseLesson(bj)
                                        } catch (e: Exception) {
                                            logTag("${lesson.id} parse 失败", tag)
                                            null
                                        }
                                    }.also { if (it == null) logTag("${lesson.id} decode 失败", tag) }
                                }.also { if (it == null) logTag("${lesson.id} model 读取失败", tag) }
                                // Special-kana resources are looked up with the repo of the course
                                // given by cid.
                                mdel?.getJASPResources(CourseManager.getCourseInfo(cid).repo)


                            }

                            2 -> {
                                val p = StoragePaths.getCoreJsonPath(cid, lesson.id, it.localv)
                                val mdel: CoreLesson<*>? = FileUtils.readText(p)?.let { tx ->
                                    val bx = CryptoHelper.decode(tx, 0, MainApp.context)
                                    bx?.let { bj ->
                                        try {
                                            CoreLesson.parse(
                                                bj,
                                                CourseManager.getCourseInfo().repo,
                                                CourseManager.getLessonModuleClass()
                                            )
                                        } catch (e: Exception) {
                                            logTag("${lesson.id} parse 失败", tag)
                                            null
                                        }
                                    }.also { if (it == null) logTag("${lesson.id} decode 失败", tag) }
                                }.also { if (it == null) logTag("${lesson.id} model 读取失败", tag) }
                                mdel?.resources
                            }

                            1 -> {
                                val p = StoragePaths.getGrammarJsonPath(cid, lesson.id, it.localv)
                                // Only this branch wraps decode in try/catch, so a decode
                                // exception here is logged and skipped, while in the other
                                // branches it would end the IO coroutine.
                                val mdel: LessonData<*>? = FileUtils.readText(p)?.let { tx ->
                                    val bx: String? = try {
                                        CryptoHelper.decode(tx, 0, MainApp.context)
                                    } catch (e: Exception) {
                                        logTag("${lesson.id}   解密失败", tag)
                                        null
                                    }
                                    bx?.let { bj ->
                                        try {
                                            LessonData.parse(
                                                bj,
                                                CourseManager.getCourseInfo().repo,
                                                CourseManager.getLessonModuleClass()
                                            )
                                        } catch (e: Exception) {
                                            logTag("${lesson.id} parse 失败", tag)
                                            null
                                        }
                                    }.also { if (it == null) logTag("${lesson.id} decode 失败", tag) }
                                }.also { if (it == null) logTag("${lesson.id} model 读取失败", tag) }
                                // Files already on disk are dropped here as well as after
                                // flattening below. A missing model gives an empty list rather
                                // than null, so it is not reported as a missing package.
                                mdel?.resources?.filter { FileUtils.exists2(it.path).not() }
                                    ?: emptyList()
                            }

                            3 -> {
                                val p = StoragePaths.getComicJsonPath(cid, lesson.id, it.localv)
                                val mdel: ComicChapter<*>? = FileUtils.readText(p)?.let { tx ->
                                    val bx = CryptoHelper.decode(tx, 0, MainApp.context)
                                    bx?.let { bj ->
                                        try {
                                            ComicChapter.parse(
                                                bj,
                                                CourseManager.getCourseInfo().repo,
                                                CourseManager.getLessonModuleClass()
                                            )
                                        } catch (e: Exception) {
                                            logTag("${lesson.id} parse 失败", tag)
                                            null
                                        }
                                    }.also { if (it == null) logTag("${lesson.id} decode 失败", tag) }
                                }.also { if (it == null) logTag("${lesson.id} model 读取失败", tag) }
                                mdel?.resources
                            }

                            else -> {
                                // An unknown lessonType is logged and yields null, which the
                                // package check below then also logs as missing package info.
                                logTag("${lesson.id} ${lesson.lessonType}  没有对应路径parser", tag)
                                null
                            }
                        }
                    }.also {
                        // Fires both when no package record exists and when a branch returned
                        // null, because both reach here as null.
                        if (it == null) {
                            logTag("${lesson.id} 没有找到课程Package 信息", tag)
                        }
                    }
                }.flatten().distinct()
                    .filter { FileUtils.exists2(it.path).not() }
                    .also {
                        // Lists are flattened, deduplicated with their own equality, and filtered
                        // to files missing on disk before the count is logged; the count is what
                        // the downloader receives.
                        logTag("all Res is ${it.size}", tag)
                    }
                    .let { allValid ->
                        withContext(Dispatchers.Main) {
                            // ResourceDownloader is started on the main dispatcher with the
                            // activity. Its status callback only logs and keeps no reference to
                            // the list.
                            ResourceDownloader(allValid).start(this1) {
                                ResourceDownloadTask.logResourceStatus(tag, it)
                            }
                        }
                    }
            }

        }

        private fun toggleAiAutoFinish(this1: DebugActivity, view: View) {
            // Flips the global FeatureConfig flag in place. The toast reads the flag after the
            // flip, so it shows the new value.
            FeatureConfig.DalvaLorAutoFinish = FeatureConfig.DalvaLorAutoFinish.not()

            ToastFactory.makeStyledTextToast(
                this1,
                "AI AUTO FINISH:  ${FeatureConfig.DalvaLorAutoFinish}",
                Toast.LENGTH_SHORT
            )
                .show()
        }


        private fun resetQuestionFilter(this1: DebugActivity, view: View) {
            // The filter is cleared before refilling, so select-all leaves exactly the
            // ALL_QUESTION_IN_LESSON entries with no leftovers.
            QuestionStore.sQuestionFilter.clear()
            QuestionStore.sQuestionFilter.addAll(QuestionStore.ALL_QUESTION_IN_LESSON)
            // notifyDataSetChanged makes the grid rebind against the changed shared filter set.
            this1.adapter.notifyDataSetChanged()
        }

        private fun clearQuestionFilter(this1: DebugActivity, it: View) {
            // Empties the shared filter; the grid is then rebound through the adapter.
            QuestionStore.sQuestionFilter.clear()

            this1.adapter.notifyDataSetChanged()
        }

        /**
         * Works on the first topic whose topicState is not 2; if every topic has state 2, nothing
         * happens. It runs synchronously on the click thread.
         */
        private fun finishFirstTopicLessons(view: View?) {
            val cid = CourseManager.getCurrentCourseId()
            // For a StoryCourse topic every story lesson id is taken. For other topics only
            // lessons whose lessonState is not 2 are taken.
            CourseManager.getCourseInfo(cid).courseStructureRepository.getTopicGroups(cid)
                .flatMap { it.topics }.filter { it.topicState != 2 }
                .take(1).firstOrNull()?.also { topic ->
                    val seStory = topic is StoryCourse
                    (if (topic is StoryCourse) topic.storyLessons.map { it.id } else topic.lessons.filter { it.lessonState != 2 }
                        .map { it.id }).also { lids ->
                        lids.forEach {
                            // Writes progress 1 for each chosen lesson through a new
                            // UserDataRepository per call.
                            UserDataRepository().updateProgress(
                                cid, it, 1
                            )
                        }
                        // Refreshes the course structure once, after all progress writes, so the
                        // tree is rebuilt with the new lesson states.
                        CourseManager.getCourseInfo(cid).courseStructureRepository.refresh(cid)
                        // Story topics stop after the refresh. Other topics also get review cards
                        // for the knowledge points mapped to those lessons.
                        if (seStory.not()) {
                            val allKP = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(
                                lids, CourseManager.getCurrentCourseId()
                            )
                            val cards = allKP.map { ReviewCard(it) }
                            val srses = cards
                                .map { it.toSRSEntity(CourseManager.getCurrentCourseId()) }
                            // The SRS entities must be inserted before the per-card updateSrs
                            // calls below, which refer to them by uid.
                            SRSRepository().insertSRSs(CourseManager.getCurrentCourseId(), srses)
                            cards
                                .forEach {
                                    SrsUpdater.updateSrs(
                                        CourseManager.getCurrentCourseId(), it.uid, true
                                    )
                                }
                        }

                    }
                }
        }

        private fun updateKanaProgress(view: View?) {
            // The kana course id is the language pair id with "_kana" appended. For example, a
            // pair id "ja_en" gives "ja_en_kana".
            val cid = CourseManager.getLanguagePairId() + "_kana"
            // Marks the unfinished lessons of the first kana topic whose state is not 2 with
            // progress 1. No review cards are created here, unlike finishFirstTopicLessons.
            CourseManager.getCourseInfo(cid).courseStructureRepository.getTopicGroups(cid)

                .flatMap { it.topics }.filter { it.topicState != 2 }
                .take(1)
                .flatMap { topic ->
                    topic.lessons
                }
                .filter { it.lessonState != 2 }
                .map { it.id }

                .also { lids ->
                    lids.forEach {
                        UserDataRepository().updateProgress(
                            cid, it, 1
                        )
                    }
                    // Runs even when no lesson ids were found, so the structure is refreshed on
                    // every press.
                    CourseManager.getCourseInfo(cid).courseStructureRepository.refresh(cid)
                }
        }

        private fun resetAuth(view: View?) {
            // Replaces the in-memory auth with a blank UserAuth and clears the stored auth info
            // with null, undoing both a grant button and toggleLocalAuth's write.
            auth = UserAuth()
            GlobalPrefs.getInstance().setAuthInfo(null)
        }
    }
}
