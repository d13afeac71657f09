/*
 * Runs one lesson session: it draws questions from an adaptive queue, turns each one into a
 * fragment, and records every shown question with its answer. Setting lessonId does several
 * things. It builds in-memory review cards for the lesson's knowledge points. It checks the
 * grammar points of the whole topic and downloads any that are missing. It marks the lesson as new
 * or already done. That state decides whether answers update the in-memory cards or are written
 * straight through SrsUpdater. onAnswerResult feeds the queue, a per-question status map and the
 * progress LiveData. buildLessonResult reads that map to award XP, and saveSrsEntries stores the
 * cards for new lessons.
 */
package quiz.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config.GlobalPrefs
import app.config.SettingsStore
import app.download2.ApiRequest
import app.download2.LessonDownloader2
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.lesson.Lesson
import app.lesson.Question
import app.lesson2.CoreLesson
import app.model.AnswerState
import app.model.LessonResult
import app.model2.ReviewCard
import app.model2.Word
import app.model4.Uniquable
import app.practice.progress.ProgressTracker
import app.quiz.queue.AdaptiveQuestionQueue
import app.ui.widget.DisplayOptions
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.TimeProvider
import app.util.RateTipManager
import app.util.ScoreCalculator
import app.util.SrsScheduler
import app.util.SrsUpdater
import app.util.TopicImageLoader
import app.util2.log as logMessage
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import com.dorsara.cn.util.AuthManager
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * E is the word type of the lesson, and clazz picks each question's fragment class and the grammar
 * entity type in loadGrammar.
 */
class LessonViewModel<E : Word> (
    val clazz: Class<out Word>,
    lessonModel: Lesson<out E>
) : ViewModel() {
    /**
     * Casts the covariant lesson so the rest of the class can use it as Lesson<E>.
     */
    val lessonModel = lessonModel as Lesson<E>
    /**
     * The queue is filled once, at construction, with every question of the lesson, and
     * createQuestionFragment draws from it until it returns null.
     */
    val queue = AdaptiveQuestionQueue().apply { loadQuestions(lessonModel.questions) }
    /**
     * mid and order hold the most recently drawn question and are overwritten on each draw.
     */
    var mid: Int = 0
    var order: Int = 0
    var curProgress = MutableLiveData(0)
    var totalProgress = MutableLiveData(100)
    /**
     * The tracker is sized by the lesson's question count, not by the queue's current size, which
     * can differ as the queue adapts.
     */
    val progressCalculator = ProgressTracker(lessonModel.questions.size)
    val userRepository = UserDataRepository()     // 用户数据仓库
    val kpRepository = KpRepository() // 知识点仓库
    val srsRepository = SRSRepository() // SRS 仓库
    val kpMappingRepository = CourseManager.getCourseInfo().kpMappingRepository
    val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository
    //KP可能需要被下载下来
    var grammarKpsExist  = MutableLiveData<Boolean>()
    // 当前的课程ID，用于获取课程相关的数据
    val courseId = CourseManager.getCurrentCourseId()
    /**
     * Until a non-null id is set, kpStates and grammarIds stay empty and lessonState stays 0.
     */
    var lessonId: String? = null
        set(value) {
            // The id is stored before the null check, so setting null clears the id but keeps the
            // cards, grammar ids and state derived from the previous id.
            field = value
            if (value == null) {
                return
            }
            // A null mapping result becomes an empty list, which leaves kpStates empty, so every
            // answer in a new lesson then falls through to the non-card paths.
            val kpidsWithLesson = kpMappingRepository.getAllKpids(listOf(value), courseId)?: emptyList()
            // Each knowledge point gets a fresh ReviewCard; a repeated id collapses into one map
            // entry.
            kpStates = kpidsWithLesson
                .map { kpId -> kpId to ReviewCard(kpId)} // 创建键值对列表
                .toMap() // 转换为 Map
                .toMutableMap() // 转换为可变 Map

            // Grammar ids are gathered for every lesson in the topic that contains this lesson; if
            // no topic matches, the lookup runs with an empty list.
            val courseStructure = courseStructureRepository.getTopicGroups(courseId)

            val topic = TopicImageLoader.findTopicByLessonId(
                courseStructure,
                value
            )
            val lessonIdsInTopic = topic?.lessons?.map { lesson -> lesson.id} ?: emptyList()
            grammarIds = kpMappingRepository.getGrammarKpids(lessonIdsInTopic, courseId)

            // Only the uids already stored locally are kept, so needDownload is exactly the
            // topic's grammar ids with no local entry.
            val existGrammarIds = kpRepository.getGrammars(
                courseId,
                grammarIds,
                CourseManager.getLessonModuleClass()
            ).map {
                it.uid
            }
            val needDownload = grammarIds.filter {
                it !in existGrammarIds
            }
            // This branch sets the value directly, so the setter has to run on the main thread.
            if (needDownload.isEmpty()) {
                grammarKpsExist.value = true
            } else {
                // postValue is used because the callback may arrive off the main thread; on
                // failure grammarKpsExist is left unset rather than set to false.
                downloadKps(courseId, needDownload, null){
                    if (it) { // 下载成功的时候
                        grammarKpsExist.postValue(true)
                    }
                }
            }

            // A stored progress row for this course and lesson makes the lesson count as done
            // before (2); no row means a new lesson (1).
            val lessonProgress = userRepository.lessonProgressDao.getProgress(
                courseId,
                value
            )
            if (lessonProgress == null) {
                lessonState = 1 // 新lesson
            } else {
                lessonProgress.progress
                lessonState = 2 // 老lesson
            }
        }

    /**
     * 1： 新lesson
     * 2：完成过的lesson
     */
    var lessonState = 0


    /**
     * 课程的基础语法规则
     */
    var grammarIds: List<String> = emptyList()


    /**
     *  记录用户学习过程中的知识点状态的容器
     */
    private var kpStates: Map<String, ReviewCard> = mutableMapOf()

    /**
     * Skipped questions are consumed from the queue; the method returns null as soon as the queue
     * has nothing left.
     */
    private fun createQuestionFragment(activity: AppCompatActivity): Fragment? {
        var nextQuestion: Question = queue.nextQuestion()?: return null
        while (shouldSkipQuestion(nextQuestion)) {
            nextQuestion = queue.nextQuestion()?: return null
        }
        // The step is added to lessonProcess before the fragment name is checked, so a step is
        // recorded even when no fragment is returned.
        mid = nextQuestion.mid
        order = nextQuestion.order
//信息记录
        val coreStep = CoreLesson.CoreStep().apply {
            o = order
            m = mid
        }
        lessonProcess.add(coreStep)
        val fragmentName = nextQuestion.getFragmentName(clazz)
        if (fragmentName == "") return null
        var fragment: Fragment? = null
        try{
            // The fragment is built by class name through the activity's fragment factory and
            // receives the question plus fixed display options as arguments.
            fragment = activity.supportFragmentManager.fragmentFactory.instantiate(
                activity.classLoader,
                fragmentName
            )
            val bundle = Bundle().apply {
                putSerializable("key_question_model", nextQuestion)
                putSerializable(
                    "key_question_check_panel_function_config",
                    DisplayOptions(
                        showSpeaker = true, showFeedBack = true, showKpEntry = true
                    )
                )
            }
            fragment.arguments = bundle
        } catch (e: Fragment.InstantiationException){
            // A failed instantiation yields null.
            fragment = null
        }
        return fragment
    }


    /**
     * 把答题状态提交给题目队列
     */
    fun submitAnswer(state: AnswerState) {
        // This only forwards to the queue's onAnswered; the status map, cards and progress are
        // updated separately by onAnswerResult.
        queue.onAnswered(state)
    }

    /**
     * onFragmentCreated runs only when a fragment was produced.
     */
    fun createFragment(activity: AppCompatActivity): Fragment?  {

        val fragment = createQuestionFragment(activity)
        if (fragment != null) {
            onFragmentCreated()
        }

        return fragment
    }

    /**
     * 下载所需的知识点资源
     */
    fun downloadKps(
        courseId: String,
        kpids: List<String>,
        onStart: (()->Unit)?,
        onDone: (success:Boolean)-> Unit
    ) {
        // onStart runs synchronously before the download is launched.
        onStart?.invoke()
        val downloader = KpDownloader(courseId, null, kpids, null)
        // The download runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and onDone is handed straight to the downloader.
        viewModelScope.async {
            downloader.startDownload(onDone)
        }
    }

    /**
     * Starts a LessonDownloader2 for the given course and lesson with an empty id list, and relays
     * each progress value to cb on the main dispatcher.
     */
    fun startProgressTracking(
        lifecycleOwner: LifecycleOwner,
        cid: String,
        lid: String,
        packageSize: Int,
        cb: (currentProgress: Int) -> Unit // 自定义回调
    ) {
        val kpStream = LessonDownloader2(
            lifecycleOwner,
            viewModelScope,
            cid,
            lid,
            emptyList(),
            packageSize,
            false,
            null
        ).apply {
            stateCb = { progress ->
                // 在主线程触发回调
                viewModelScope.launch(Dispatchers.Main) {
                    // 调用外部回调
                    cb(progress)
                }
            }
        }
        kpStream.start()
    }

    /**
     * The local grammar is tried first. Only when it is missing is a download started, after which
     * it is read again. onDone can therefore receive false, or true with a null entity if the
     * second read still finds nothing.
     */
    fun loadGrammar(uid: String,
                    onStart: (()->Unit)?,
                    onDone: ((success:Boolean, data: Uniquable?)-> Unit)?) {
        val grammar = kpRepository.getGrammar(courseId = courseId, uid, clazz)
        if (grammar == null) {
            downloadKps(courseId, listOf(uid),onStart){
                val downloadedGrammar = kpRepository.getGrammar(courseId = courseId, uid, clazz)
                onDone?.invoke(it,downloadedGrammar)
            }

        } else {
            onDone?.invoke(true, grammar)
        }
    }

    fun buildLessonResult(context: Context): LessonResult {
        // The total counts distinct question orders that received an answer, not the number of
        // questions in the lesson.
        val totalQuestionSize = questionStatusMap.size
        // Because a wrong status sticks in questionStatusMap, a question answered wrong and then
        // right counts as incorrect; for example, 10 answered orders with 7 ending STANDARD or
        // POSSIBLE gives 7 of 10.
        val correctAnswerSize = questionStatusMap.filter { it.value in listOf(AnswerState.STATUS_STANDARD, AnswerState.STATUS_POSSIBLE) }.size

        var isLastLesson = false
        val isAnonymous = GlobalPrefs.getInstance().sessionIsGuest
        val isVIP = AuthManager.isAlwaysEnabled()

        var isFirstTimeSoleLearn:Boolean = false
        var isShowFreeSoleGuide = false

        val guestSoleGuideStuff = userRepository.getStuff("click_not_now_times")
        // A missing record counts as 0, so the guide stays eligible until the stored count reaches
        // 3.
        val guestSoleGuide = guestSoleGuideStuff?.intValue()?:0
        if(guestSoleGuide < 3) isShowFreeSoleGuide = true

        lessonId?.let { lessonId ->
            run {
                val lessonProgressDao = userRepository.lessonProgressDao
                val lessonProgress = lessonProgressDao.getProgress(
                    CourseManager.getCurrentCourseId(),
                    lessonId
                )
                // The first completion writes progress 1 and refreshes the course structure, so
                // only the first call for a lesson sees isFirstTimeSoleLearn as true.
                if (lessonProgress == null) {
                    userRepository.updateProgress(CourseManager.getCurrentCourseId(), lessonId, 1)
                    CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
                    isFirstTimeSoleLearn = true
                }
            }

            // && binds tighter than ||, so this runs for a guest still eligible for the guide, or
            // on any first completion.
            if(isAnonymous && isShowFreeSoleGuide || isFirstTimeSoleLearn) {
                val topicList = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(courseId)
                var topics = topicList.flatMap { it.topics }
                var index = -1
                // index counts topics that contain a lessonType 2 lesson, up to and including the
                // current one. For example, topics A (has one), B (none) and C (has one, current)
                // give index 0 and then 1 at C.
                topics.forEach { topic ->
                    var isSoleFUTopic = false
                    var curLessonId = false

                    topic.lessons.forEach { lesson ->
                        if (lesson.lessonType == 2) {
                            isSoleFUTopic = true
                        }
                        if (lesson.id == this.lessonId) {
                            curLessonId = true
                        }
                    }
                    if (isSoleFUTopic) {
                        index ++
                    }
                    if (curLessonId) {
                        try{
                            // last throws if the current topic has no lessonType 2 lesson; the
                            // catch below then leaves isLastLesson false.
                            val lastSoleFocused = topic.lessons.last { it.lessonType == 2 }
                            isLastLesson = lastSoleFocused.id == lessonId
                            // The rate dialog is considered only on a first completion outside the
                            // first such topic.
                            if (isFirstTimeSoleLearn && index > 0) {
                                if (RateTipManager.shouldShowRate(TimeProvider.getCurrentTimeMillis())) {
                                    RateTipManager.showDialogEvent.postValue(true)
                                }
                            }

                        }catch (e:Exception){
                            logMessage("runInTryCatch  ${e.message}")
                            e.printStackTrace()
                        }

                    }
                }
            }
        }

        val amplifyRateCount = DailyMissionManager.getStreakGuardCount()
        val accuracyScore = ScoreCalculator.calculateAccuracyScore(correctAnswerSize, totalQuestionSize, amplifyRateCount)
        val bonusPoint = ScoreCalculator.calculatePoints(isFirstTimeSoleLearn, amplifyRateCount)
        // XP is read before addXp, so the result carries both the earlier and the new total.
        val lastTimeXp = userRepository.getDailyGoal().curXp

        // Accuracy score and bonus are added together in one call.
        val curTimeXp = userRepository.addXp(CourseManager.getCurrentCourseId(), bonusPoint + accuracyScore)

        val lessonResult = LessonResult(
            lastTimeXp,
            bonusPoint,
            accuracyScore,
            curTimeXp,
            0,
            forceSignUp = isLastLesson && isAnonymous && isShowFreeSoleGuide
        )


        lessonResult.showVipSalePage = isLastLesson && ! isVIP  // 直接在LessonViewModel里，确认好VIP状态
        lessonResult.amplifieRate = amplifyRateCount


        return lessonResult
    }

    /**
     * Returns the stored grammars for grammarIds, which is empty until lessonId has been set.
     */
    fun getKpGrammars(): List<Uniquable> {
        return kpRepository.getGrammars(
            courseId,
            grammarIds,
            CourseManager.getLessonModuleClass()
        )
    }

    fun onFragmentCreated() {

    }


    /**
     * all on an empty list is true, so this holds before any question has been drawn.
     */
    fun areAllKpsResolved(): Boolean {
        // 检查lessonProcess中是否有不在指定列表内的score值
        return lessonProcess.all { step ->
            step.s in listOf(AnswerState.STATUS_POSSIBLE, AnswerState.STATUS_STANDARD)
        }
    }

    /**
     * 课程流程记录
     * 记录每道出过的题（题型、顺序）以及答题结果
     */
    val lessonProcess: MutableList<CoreLesson.CoreStep> = ArrayList()

    /**
     * For a done lesson, mid 38 is always skipped. Otherwise mids 38 and 10038 are shown only when
     * the display setting for the course language is 5, 6 or 7.
     */
    private fun shouldSkipQuestion(question: Question):Boolean{
        if (lessonState == 2 && question.mid == 38) {
            return true
        } else if (question.mid in listOf(38, 10038)) {
            val chinesePlay =
                SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)

            if (chinesePlay !in listOf(5, 7, 6)) {
                return true
            }
        }
        return false
    }

    /**
     * Runs on the IO dispatcher and stops early unless the course language parses to "ko".
     */
    fun showFirstCoreGuide(cb: ()->Unit) {
        viewModelScope.launch (Dispatchers.IO){
            if (CourseManager.parseLanguage(courseId) != "ko") {
                return@launch
            }
            // 1. 找到 topic
            val topicList = courseStructureRepository.getTopicGroups(courseId)
            var topics = topicList.flatMap { it.topics }

            // Only the first topic that contains a lessonType 2 lesson is considered, not the
            // topic of the current lesson.
            val topicWithSoleFocus = topics.firstOrNull { topic ->
                topic.lessons.any { it.lessonType == 2 }
            }?: return@launch // 没有 Sole Focus topic 直接退出

            // 2. 判断当前 lessonId 是否是该 topic 的最后一个 Sole Focus lesson
            val lastSoleFocused = topicWithSoleFocus.lessons.filter { it.lessonType == 2 }.lastOrNull()
            if (lastSoleFocused == null || lastSoleFocused.id != lessonId) {
                return@launch // 不是 Sole Focus 或不是最后一个，直接退出
            }

            // 3. 判断是否已经提示过
            val guidStuff = userRepository.getStuff("ko_fc_guide")
            // Nothing here writes that record, so cb runs again on every call while the record is
            // absent, after a one second delay and on the main dispatcher.
            if(guidStuff == null) {
                delay(1000) // 延迟显示引导
                launch(Dispatchers.Main) {
                    cb()
                }
            }
        }
    }

    fun syncCourseData(context: Context){
        // The request is given GlobalScope instead of viewModelScope, and markSynced is called
        // before uploadInternal.
        ApiRequest(
            scope = GlobalScope,
            context =  context,
            courseId = CourseManager.getCurrentCourseId(),
        ).apply {
            markSynced()
            uploadInternal()//执行同步任务
        }
    }

    /**
     * 处理答题结果的回调
     * 记录用户的每次答题结果, 画进度条，
     */
    private val questionStatusMap = mutableMapOf<Int, Int>()
    fun onAnswerResult(state: AnswerState) {
        // The score and answer go to the most recently drawn step, so the answer must arrive
        // before the next question is drawn.
        lessonProcess.lastOrNull()?.apply { // 扫尾时给上分数
            s = state.status
            a = state.userAnswer
        }

        queue.onStateChanged(state)
        // If the queue has no current question, only the step and the queue are updated.
        queue.curQuestion?.let {
            val questionOrder = it.order
            val status = state.status
            // 答错过的题保持答错状态
            if (questionStatusMap.containsKey(questionOrder)) {
                if (questionStatusMap[questionOrder] != AnswerState.STATUS_WRONG) {
                    questionStatusMap[questionOrder] = status
                }
            } else {
                questionStatusMap[questionOrder] = status
            }

            // Any state other than 1, including 0 before lessonId is set, takes the direct-write
            // path.
            if(lessonState == 1) {
                updateKpMastery(state, it)
            } else {
                saveAnswerKps(state, it)
            }

            // Setting value requires the main thread.
            curProgress.value = progressCalculator.updateProgress(
                correct = state.canAnswer,
                phase = queue.curIndex,
                maxPhase  = queue.questionQueueSize,
                streak = queue.currentQuetionWrongTimes,
                progressbarType = it.type
            )
        }
    }

    // 批量存储知识点状态
    fun saveSrsEntries() {
        // Only new lessons store their cards.
        if(lessonState != 1) return
        // GlobalScope lets the write continue after the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            async {
                // When the course has no SRS entries yet, the first learn time is stored once, in
                // seconds.
                if (srsRepository.getAllSRSIds(courseId).isEmpty()) {
                    val firstLearnTimeCategoryName = UserStuff.getCourseIdPrefixedCategory(courseId, "_first_core_lesson_learn_time")
                    val firstLearnTimeStuff = userRepository.getStuff(firstLearnTimeCategoryName)
                    if (firstLearnTimeStuff == null) {
                        val currentTime = TimeProvider.getCurrentTimeMillis()
                        userRepository.setStuff(
                            UserStuff(
                                firstLearnTimeCategoryName,
                                (currentTime / 1000).toString()
                            )
                        ) // 数据库用秒
                    }
                }
                // Every card in kpStates is inserted, including cards that no answer reviewed.
                val srsEntries = kpStates.values.map { reviewCard ->
                    reviewCard.toSRSEntity(courseId)
                }
                srsRepository.insertSRSs(courseId, srsEntries)
            }
        }
    }

    /**
     * 存储知识点的掌握状态
     * 更新用户掌握的知识点数量
     * 更新本地缓存的状态
     */
    private fun updateKpMastery(answerState: AnswerState, question: Question) {
        // Per-item results take priority. Items with a card are reviewed in memory, and the rest
        // are written directly.
        if(answerState.extraAnswerState.isNotEmpty()) {
            for(answerItem in answerState.extraAnswerState) {
                val card = kpStates[answerItem.kp]
                if (card != null) {
                    SrsScheduler.review(card, answerItem.correct)
                } else {
                    SrsUpdater.updateSrs(courseId, answerItem.kp, answerItem.correct)
                }
            }
        } else {
            val primaryCorrect = answerState.canAnswer
            // Primary points without a card are ignored, while secondary points without a card are
            // written directly.
            question.primaryKps.forEach { kpKey ->
                val card = kpStates[kpKey]
                if (card != null) {
                    SrsScheduler.review(card, primaryCorrect)
                }
            }
            // Secondary points are touched only when the answer was correct.
            if (primaryCorrect) {
                question.secondaryKps.forEach { kpKey ->
                    val card = kpStates[kpKey]
                    if (card != null) {
                        SrsScheduler.review(card, primaryCorrect)
                    } else {
                        SrsUpdater.updateSrs(courseId, kpKey, primaryCorrect)
                    }
                }
            }
        }
    }


    /**
     * Uses the same selection as updateKpMastery, but every point is written through SrsUpdater
     * inside viewModelScope.
     */
    private fun saveAnswerKps(answerState: AnswerState, question: Question) {
        viewModelScope.async {
            if(answerState.extraAnswerState.isNotEmpty()) {
                for(answerItem in answerState.extraAnswerState) {
                    SrsUpdater.updateSrs(courseId, answerItem.kp, answerItem.correct)
                }
            } else {
                question.primaryKps.forEach { kpKey ->
                    SrsUpdater.updateSrs(courseId, kpKey, answerState.canAnswer)
                }
                question.secondaryKps.forEach { kpKey ->
                    if (answerState.canAnswer) {
                        SrsUpdater.updateSrs(courseId, kpKey, answerState.canAnswer)
                    }
                }
            }
        }
    }

    /**
     * 用于创建LessonViewModel的工厂类
     */
    class Factory<E : Word>(
        val clazz: Class<out Word>,
        lessonModel: Lesson<out E>
    ) : ViewModelProvider.Factory {
        /**
         * Casts the covariant lesson so it can be passed to the LessonViewModel constructor as
         * Lesson<E>.
         */
        private val lessonModel = lessonModel as Lesson<E>

        /**
         * 创建ViewModel实例
         *
         * @param modelClass ViewModel类型
         * @return 创建的ViewModel实例
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; every request gets a new LessonViewModel cast to T.
            return LessonViewModel(clazz, lessonModel) as T
        }
    }

}
