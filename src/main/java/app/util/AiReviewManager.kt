/*
 * Builds the day's review queues for a course and turns the chosen kpids into review questions.
 * Candidate ReviewCard models come either from SRS data of the course's completed lessons or from
 * PremiumMissionStore. selectReviewItems or orderKpidsForReview, using the nested comparators,
 * rank them into ordered uid lists. buildQueueQuestions sends word uids to buildRandomQuestion,
 * which gets distractors through pickQuestionWordWithOptions, and sends grammar uids to
 * buildGrammarQuestion, which gets blanks from buildBlanks. The remaining methods report, complete
 * and sync today's review mission through ReviewMissionManager; the object keeps no state, and
 * each call builds its own repositories.
 */
package app.util

import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpWord
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpWord
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.util.AuthManager
import app.cache.LessonContentCache
import app.config.SettingsStore
import app.data.FullScopeOption
import app.download2.ApiRequest
import app.exercise.BlankSentenceWord
import app.exercise.BlankWordExercise
import app.exercise.MultiClozeQuestion
import app.exercise.WordFixedOptions
import app.exercise.WordOptions
import app.exercise.WordOptionsQuestion
import app.kp.ReviewMissionManager
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.lesson.Question
import app.lesson.QuestionList
import app.model2.DisplayState
import app.model2.Lesson
import app.model2.ReviewCard
import app.model2.Lesson2
import app.model2.Topic
import app.model2.Word
import app.model4.ResourceItem
import app.util2.decodeGrammarSentences
import app.util2.decodeWordSentences
import app.util2.partsOfSpeech
import app.util2.phonetic
import app.util2.reviewSentences
import app.util2.synonyms2
import app.util2.text2
import app.util2.translation
import app.util2.shuffled
import app.util2.takeRandom
import kotlinx.coroutines.GlobalScope
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

object AiReviewManager {
    /**
     * Returns epoch seconds for 02:00 of the next day, because 26 * 3600 = 93600 seconds are added
     * to today's local midnight. For example, if midnight is T seconds, the result is T + 93600.
     * The date is parsed in the default locale and time zone, and a null parse result gives 0L.
     */
    fun getDayCutoffSeconds(): Long {
        val midnightText = DateHelper.formatToday() + " 00:00:00"
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(midnightText)
        return if (date != null) {
            date.time / 1000 + 26 * 3600
        } else {
            0L
        }
    }

    fun cycleGrammarReviewPercent() {
        // The stored setting holds tenths, so 0, 3 and 6 become the fractions 0.0, 0.3 and 0.6
        // used by buildGrammarQuestion and buildBlanks.
        val list = listOf(0, 3, 6)
        val store = SettingsStore
        val idx = list.indexOf(store.getInstance().grammarReviewPercent)
        // Steps to the next allowed value: 0 → 3, 3 → 6 and 6 → 0. An unknown stored value is
        // treated as index 1, so it jumps to 6.
        val nextIdx = ((if (idx < 0) 1 else idx) + 1) % list.size
        store.getInstance().grammarReviewPercent = list[nextIdx]
        // Publishes the new value on the same tenths-to-fraction scale that buildGrammarQuestion
        // reads.
        DisplayState.grammarReviewPercent.postValue(store.getInstance().grammarReviewPercent / 10f)
    }
    
    /**
     * 选择复习条目，同时考虑优先级和上次复习时间
     */
    fun selectReviewItems(list: List<ReviewCard>, sumLimit: Int): List<ReviewCard> {
        // Due cards fill the result first, highest priority first. Any remaining slots go to cards
        // that are not due, oldest lastTs first. With sumLimit 10 and 4 due cards, the result is
        // those 4 followed by the 6 least recently reviewed others. The result never exceeds
        // sumLimit, and a negative sumLimit makes take throw IllegalArgumentException.
        val selectedItems = mutableListOf<ReviewCard>()
        val reviewItems = mutableListOf<ReviewCard>()
        val notReviewItems = mutableListOf<ReviewCard>()
        list.forEach {
            if (it.needReview()) {
                reviewItems.add(it)
            } else {
                notReviewItems.add(it)
            }
        }
        // 优先取优先级高的条目
        if (reviewItems.size > 1) {
            // sortWith is stable, so cards with equal priority keep their input order.
            reviewItems.sortWith(PriorityComparator())
        }
        selectedItems.addAll(reviewItems.take(sumLimit))

        // 如果选中的条目不足sumLimit，则从最早复习的条目中选择
        if (selectedItems.size < sumLimit) {
            if (notReviewItems.size > 1) {
                notReviewItems.sortWith(LastTsComparator())
            }
            selectedItems.addAll(notReviewItems.take(sumLimit - selectedItems.size))
        }
        return selectedItems
    }
    
    /**
     * 需要复习的条目按优先级从高到低取前10个
     * 如果不足10个，则从最早复习的条目中选择直到满足10个
     */
    fun getTopReviewKpids(key: String, sumLimit: Int): List<String> {
        // sumLimit only limits what the store returns. The selection itself is always capped at 10
        // uids.
        val srsModels = PremiumMissionStore.getWordSrsList(key, sumLimit, true)
        return selectReviewItems(srsModels, 10).map { item -> item.uid }
    }

    /**
     * 获取有差点的知识点
     */
    fun getBadPerformanceWords(courseId: String): List<String> {
        // Reads the progress of mission type 1. A missing progress, a missing infoEntity or a null
        // list all give an empty list.
        val missionProgress = ReviewMissionManager().getProgress(courseId, 1)
        if (missionProgress != null) {
            val kpids = missionProgress.infoEntity?.getBadPerformanceWords()
            if (kpids != null) {
                return kpids
            }
        }
        return emptyList()
    }

    /**
     * Returns (number of kpids due right now, all kpids in review order). The list has the due-now
     * block first, followed by kpids that become due before the next-day cutoff.
     */
    fun getDueKpidsForCourse(courseId: String): Pair<Int, List<String>> {
        val result = mutableListOf<String>() // 应该复习的
        val srsRepo = SRSRepository()
        val uData = UserDataRepository()
        val completedLessonIds =
            uData.lessonProgressDao.getAllProgressInCourse(courseId).map { it.lessonId }
        val courseInfo = CourseManager.getCourseInfo()
        
        val kpids = srsRepo.getSRSModels(courseId, courseInfo.kpMappingRepository.getAllKpids(completedLessonIds, courseId))
        // Shuffling before the stable sorts in orderKpidsForReview puts cards with equal sort keys
        // in random order.
        val rndKpids = kpids.shuffled()
        // Converted to seconds, the same unit getDayCutoffSeconds returns.
        val now = TimeProvider.getCurrentTimeMillis() / 1000
        var reviewedItems = rndKpids.filter { it.getPriority() >= 1f }
        val reviewed = orderKpidsForReview(now, reviewedItems)
        result.addAll(reviewed)
        val cutoff = getDayCutoffSeconds()
        // Cards already placed in the first pass are excluded, so no uid appears twice. The second
        // pass tests priority at the cutoff instead of now.
        reviewedItems = rndKpids.filter { !reviewed.contains(it.uid) && it.getPriority(cutoff) >= 1f }
        result.addAll(orderKpidsForReview(cutoff, reviewedItems))
        return Pair(reviewed.size, result)
    }

    /**
     * 对kpid进行排序
     * 轮次较少的项目，round相同再按优先级从高到低排序；round不同时优先round小的
     */
    fun orderKpidsForReview(now: Long, items: List<ReviewCard>): MutableList<String> {
        // Places every input card in exactly one of three tiers, so the output has the same size
        // as the input. Example: A (mastery 0.2), B (mastery 0.5, round 1) and C (mastery 0.4,
        // round 5) come out as A, B, C.
        val reviewed = mutableListOf<String>()
        // 1. 先把即将遗忘的单词放到最前
        val reviewItems = items.filter { it.getMastery(now) <= 0.3f }.sortedWith(LongMasteryComparator(now))
        reviewed.addAll(reviewItems.map { it.uid })

        // 2. 再放轮次较少（<=3）的项目
        val lessReviewItems = items.filter { !reviewItems.contains(it) && it.round <= 3 } .sortedWith(PriorityTiebreakComparator(RoundComparator(), now))
        reviewed.addAll(lessReviewItems.map { it.uid })

        // 3. 再放轮次较多（>3）的项目
        val moreReviewItems = items.filter { !reviewItems.contains(it) && it.round > 3 }.sortedWith(MasteryComparator(now))
        reviewed.addAll(moreReviewItems.map { it.uid })
        return reviewed
    }

    /**
     * The bonus is the second component of today's review count. It is granted only when the third
     * component is true; otherwise 0 is returned and nothing is uploaded.
     */
    fun finishReviewTask(courseId: String): Int {
        val reviewProgress = ReviewMissionManager().getTodayReviewNum(courseId)
        var bonus = 0
        if (reviewProgress.third) {
            bonus = reviewProgress.second
            // The upload and the badge suffix use the current course id, not the courseId
            // argument.
            ApiRequest(GlobalScope, MainApp.context,
                CourseManager.getCurrentCourseId(), FullScopeOption(), listOf("srs")).uploadInternal()
            BadgeManager.addBadgeProgress("review_task_completed_times", suffix = "/" + CourseManager.getCurrentCourseId())
            BadgeManager.updateBadgeProgress("review_task_completed_times")
        }
        return bonus
    }

    // kps of today's review task already reviewed, and those still left
    fun getReviewedSize(courseId: String): Int =
        ReviewMissionManager().getTodayReviewNum(courseId, false).first

    /**
     * Computed as the second component minus the first, from the same call getReviewedSize uses.
     */
    fun getPendingCount(courseId: String): Int =
        ReviewMissionManager().getTodayReviewNum(courseId, false).let { it.second - it.first }

    /**
     * 生成语法复习题：从语法的例句中随机取一句，按比例挖空
     */
    fun <T: Word> buildGrammarQuestion(courseId: String, kpid: String): Question? {
        // Returns null when the grammar is missing or has no sentences. Stored review sentences
        // are preferred, and the decoded grammar sentences are used only when none are stored.
        val grammar = KpRepository().getGrammar(courseId, kpid,
            CourseManager.getLessonModuleClass(), false
        )
        val queueQuestions = grammar?.let { it.reviewSentences }
        var sentences = queueQuestions
        val allSentences = grammar?.let { it.decodeGrammarSentences(MainApp.context) }
        if (sentences.isNullOrEmpty()) {
            sentences = allSentences
        }
        if (sentences.isNullOrEmpty()) return null
        val percent = SettingsStore.getInstance().grammarReviewPercent / 10f
        // Picks one sentence at random.
        val randomSentence = sentences.shuffled().random()
        val item = Question()
        item.uid = kpid
        item.primaryKps = listOf(kpid)
        // Each builder sets its own mid: 1001 WordOptions, 1002 WordFixedOptions, 1003
        // WordOptionsQuestion, 1004 MultiClozeQuestion and 1005 BlankSentenceWord.
        item.mid = 1004
        val questionModel = MultiClozeQuestion<T>()
        // The cast checks only for Lesson2 at runtime, because T is erased. A sentence of another
        // type throws ClassCastException.
        questionModel.sentence = randomSentence as Lesson2<T>
        questionModel.options = emptyList()
        // The percent read above decides how many tokens stay visible; see buildBlanks.
        val blanks = buildBlanks(kpid, randomSentence.words, percent)
        questionModel.blankIndices = blanks
        item.model = questionModel
        return item
    }

    fun <T: Word> buildRandomQuestion(courseId: String, kpid: String, optionsKps: List<String>): Question? {
        // A missing question word makes the whole question null.
        val (word, options) = pickQuestionWordWithOptions(courseId, kpid, optionsKps)
        if (word == null) return null
        // Picks one of the three question types with equal chance.
        val mid = (1..3).random()
        val item = Question()
        when (mid) {
            1 -> {
                item.mid = 1001
                item.uid = word.uid
                item.primaryKps = listOf(word.uid)
                val questionModel = WordOptions<T>()
                questionModel.word = word.covert2IWord() as T
                // Options whose translation is null are dropped before the random pick.
                questionModel.options = options.mapNotNull { it.translation }
                    .takeRandom(3)
                item.model = questionModel
            }
            2 -> {
                item.mid = 1002
                item.uid = word.uid
                item.primaryKps = listOf(word.uid)
                val questionModel = WordFixedOptions<T>()
                questionModel.word = word.covert2IWord() as T
                questionModel.options = options.mapNotNull { it.translation }
                    .takeRandom(3)
                item.model = questionModel
            }
            else -> {
                item.mid = 1003
                item.uid = word.uid
                item.primaryKps = listOf(word.uid)
                val questionModel = WordOptionsQuestion<T>()
                questionModel.word = word.covert2IWord() as T
                // This type uses the option words themselves instead of their translations.
                questionModel.options = options.mapNotNull { it.covert2IWord() as T }
                    .takeRandom(3)
                item.model = questionModel
            }
        }
        return item
    }

    /**
     * 选择一个题目单词，然后从optionsKps中选择3个选项单词
     * 如果选项与题目单词是同义词，或文本、发音相同，则不选
     */
    fun pickQuestionWordWithOptions(courseId: String, kpid: String, lessonKpids: List<String>): Pair<ResourceItem?, List<ResourceItem>> {
        // Returns (null, empty) when kpid is not a word in this course.
        val kpRepo = KpRepository()
        val selectedWord = kpRepo.getWord(courseId, kpid,
            CourseManager.getLessonModuleClass(), false
        )
        if (selectedWord == null) return Pair(null, emptyList())
        // 收集潜在的其他选项
        val allWords = kpRepo.getWords(courseId, lessonKpids,
            CourseManager.getLessonModuleClass(), false
        ).minus(selectedWord)
        // 筛选潜在选项，剔除同义词及文本/发音相同的干扰项，并按翻译去重
        val potentialOptions = allWords.filter { targetWord ->
            !selectedWord.synonyms2.contains(targetWord.uid) &&
                    targetWord.text2 != selectedWord.text2  &&
                    targetWord.phonetic != selectedWord.phonetic
        }.associateBy { it.translation }.values.toList()
        val targetPartsOfSpeech = selectedWord.partsOfSpeech
        val matchingPosOptions = potentialOptions.filter { targetWord ->
            val targetWordPos = targetWord.partsOfSpeech
            targetWordPos.intersect(targetPartsOfSpeech).isNotEmpty()
        }
        // The same-part-of-speech pool is used only when more than three match. With exactly three
        // matches, options are drawn from the whole filtered pool.
        if (matchingPosOptions.size > 3) {
            return Pair(selectedWord, matchingPosOptions.takeRandom(3))
        }
        // 从中随机选择3个选项
        return Pair(selectedWord, potentialOptions.takeRandom(3))
    }

    /**
     * Only JAKpWord and KOKpWord produce a question; any other word type, or a missing word,
     * returns null.
     */
    fun <T: Word> buildSingleWordQuestion(courseId: String, kpid: String): Question? {
        val kpRepo = KpRepository()
        val w = kpRepo.getWord(courseId, kpid,
            CourseManager.getLessonModuleClass(), false
        ) ?: return null
        var item: Question? = null
        if (w is JAKpWord || w is KOKpWord) {
            item = Question()
            item.mid = 1005
            item.uid = w.uid
            item.primaryKps = listOf(w.uid)
            val questionModel = BlankSentenceWord<T>()
            questionModel.word = w.covert2IWord() as T
            val sentences = w.decodeWordSentences(MainApp.context)
            var hasIndexFound = false
            // The first token in a random example sentence whose uid matches the word becomes the
            // single blank.
            sentences?.takeIf { it.isNotEmpty() }?.random()?.let { randomSentence ->
                randomSentence.words.forEachIndexed { index, it ->
                    if (hasIndexFound) return@forEachIndexed
                    if (it.uid == w.uid) {
                        questionModel.sentence = randomSentence as Lesson2<T>
                        questionModel.blankIndices = listOf(index)
                        hasIndexFound = true
                    }
                }
            }
            // With no sentence or no matching token, the sentence is left unset and the blank list
            // is empty.
            if (!hasIndexFound) {
                questionModel.blankIndices = emptyList()
            }
            item.model = questionModel
        }
        return item
    }

    // 为每个kpid取其最近课本课文中的单词kpid，去掉结果为空的kpid
    fun groupLessonsByKpid(courseId: String, kpids: List<String>): Map<String, List<String>> {
        // A repeated kpid overwrites its own entry with the same lookup result.
        val lessonKpids = mutableMapOf<String, List<String>>()
        for (kpid in kpids) {
            val wordKpids = getLessonWordKpids(courseId, kpid)
            if (wordKpids.isNotEmpty()) {
                lessonKpids.put(kpid, wordKpids)
            }
        }
        return lessonKpids
    }

    /**
     * Builds the same cloze question as buildSingleWordQuestion for each word found. Other word
     * types give null, which filterNotNull removes before the list is shuffled.
     */
    fun <T : Word> buildWordQuestions(courseId: String, queue: List<String>): QuestionList<T> {
        val kpRepo = KpRepository()
        val items = kpRepo.getWords(courseId, queue, CourseManager.getLessonModuleClass(), false)
        val questionList = mutableListOf<Question?>()
        items.forEach { question ->
            var item: Question? = null
            when (question) {
                is JAKpWord, is KOKpWord -> {
                    item = Question()
                    item.mid = 1005
                    item.primaryKps = listOf(question.uid)
                    item.uid = question.uid
                    val questionModel = BlankSentenceWord<T>()
                    questionModel.word = question.covert2IWord() as T
                    val sentences = question.decodeWordSentences(MainApp.context)
                    var hasIndexFound = false
                    sentences?.takeIf { it.isNotEmpty() }?.random()?.let { randomSentence ->
                        randomSentence.words.forEachIndexed { index, it ->
                            if (hasIndexFound) return@forEachIndexed
                            if (it.uid == question.uid) {
                                questionModel.sentence = randomSentence as Lesson2<T>
                                questionModel.blankIndices = listOf(index)
                                hasIndexFound = true
                            }
                        }
                    }
                    if (!hasIndexFound) {
                        questionModel.blankIndices = emptyList()
                    }
                    item.model = questionModel
                }
            }
            questionList.add(item)
        }
        return QuestionList(questionList.filterNotNull().shuffled())
    }


    /**
     * Kpids that are neither word nor grammar uids, and kpids whose builder returns null, are
     * dropped. The question order is shuffled.
     */
    fun <T : Word> buildQueueQuestions(courseId: String, queue: List<String>, kpidMap: Map<String, List<String>>) =
        QuestionList<T>(queue.mapNotNull {
            // A kpid missing from kpidMap gets no lesson kpids, so its distractor pool is empty.
            val lessonKps = kpidMap[it] ?: emptyList()
            when {
                KpJsonHelper.isWordUid(it) ->
                    buildRandomQuestion<T>(courseId, it, lessonKps)
                KpJsonHelper.isGrammarUid(it) ->
                    buildGrammarQuestion<T>(courseId, it)
                else -> null
            }
        }.shuffled())

    /**
     * Only tokens with type 0 are counted and can become blanks. Each is sorted into one of three
     * groups: tokens whose gid equals the grammar kpid, new words, and all other words.
     */
    fun <T : Word> buildBlanks(kpid: String, word: List<T>, percent: Float): List<BlankWordExercise.TextRange> {
        val index2uid = mutableListOf<Int>()
        val siblings = mutableListOf<Int>()
        val hotSiblings = mutableListOf<Int>()
        val result = mutableListOf<Int>()
        var index = 0
        word.forEachIndexed { i, it ->
            when {
                it.type != 0 -> return@forEachIndexed
                else -> index++
            }
            when {
                it.gid == kpid -> hotSiblings.add(i)
                it.isNewWord -> index2uid.add(i)
                else -> siblings.add(i)
            }
        }
        // Rounds eligible * (1 - percent). With 10 eligible tokens and percent 0.3, 10 * 0.7 + 0.5
        // = 7.5 gives 7 blanks; with percent 0.6 it gives 4; with 0 it blanks all 10.
        var siblingsOrWordLimit = (index * (1f - percent) + 0.5f).toInt()
        // At least one blank is requested. A sentence with no eligible tokens still ends with no
        // blanks, because every group is empty.
        if (siblingsOrWordLimit == 0) siblingsOrWordLimit = 1

        // 优先选择和当前语法最相关的单词
        result.addAll(hotSiblings.takeRandom(siblingsOrWordLimit))
        if (result.size < siblingsOrWordLimit) {
            result.addAll(siblings.takeRandom(siblingsOrWordLimit - result.size))
        }
        if (result.size < siblingsOrWordLimit) {
            result.addAll(index2uid.takeRandom(siblingsOrWordLimit - result.size))
        }

        val blanks = mutableListOf<BlankWordExercise.TextRange>()
        // Scanning in index order makes the ranges ascend. Each range covers one token at its
        // position in the full list, including tokens that are not type 0.
        word.forEachIndexed { i, _ ->
            if (result.contains(i)) {
                val range = BlankWordExercise.TextRange()
                range.start = i
                range.length = 1
                blanks.add(range)
            }
        }
        return blanks
    }

    // 根据kpid获取最近课本课文中的所有单词kpid
    fun getLessonWordKpids(courseId: String, kpid: String, lessonSize: Int = 5, contains: Boolean = true): List<String> {
        // Collects the word kpids of the lessons chosen by getRecentLessonIds.
        val courseInfo = CourseManager.getCourseInfo(courseId)
        val recentIds = getRecentLessonIds(courseId, kpid, lessonSize, contains)
        return courseInfo.kpMappingRepository.getWordKpids(recentIds, courseId)
    }

    // 在kpid所在主题及之前最近lessonSize个主题中，取位于kpid所在课文之前的课本课文id
    fun getRecentLessonIds(courseId: String, kpid: String, lessonSize: Int = 5, contains: Boolean = true): List<String> {
        // Topics are flattened in group order. Collecting stops after the topic that holds the
        // kpid's lesson, and the last lessonSize of those topics are kept.
        val courseInfo = CourseManager.getCourseInfo(courseId)
        val lessonId = courseInfo.kpMappingRepository.getLessonIdByKpid(kpid, courseId)
        val topicGroups = courseInfo.courseStructureRepository.getTopicGroups(courseId)
        val tList = mutableListOf<Topic>()
        topicGroups.forEach { g -> tList.addAll(g.topics) }
        var isFound = false
        val topics = mutableListOf<Topic>()
        tList.forEach {
            // This return acts as a continue: every topic after the found one is skipped.
            if (isFound) return@forEach
            if (it.lessons.any { it.id == lessonId }) {
                isFound = true
            }
            // The topic holding the lesson is added before the scan stops, so it is always among
            // the kept topics.
            topics.add(it)
        }
        val lessons = mutableListOf<Lesson>()
        topics.takeLast(lessonSize).forEach { t -> lessons.addAll(t.lessons) }
        // Keeps core lessons up to, but not including, the kpid's lesson. Example: with topics
        // T1..T8, the lesson in T7 and lessonSize 5, these are the core lessons of T3..T7 that
        // come before it.
        val earlierLessonIds = lessons.filter { it.lessonType == Lesson.TYPE_CORE }.map { it.id }.takeWhile { it != lessonId }
        // If the lesson was not found in any topic, the result is empty whatever contains says.
        return if (isFound) {
            if (!contains) earlierLessonIds else earlierLessonIds + lessonId
        } else emptyList()
    }

    fun getReviewKpids(courseId: String, module: Int): List<String> {
        // The VIP kpid list is loaded only for users who are not pro, and its ids are removed from
        // the candidates.
        val isPro = AuthManager.isAlwaysEnabled()
        val vipKpIds = if (isPro) emptyList() else LessonContentCache.loadVipKpIds(courseId)
        val uData = UserDataRepository()
        val srsRepo = SRSRepository()
        // Only lessons with progress >= 1 count as learned here.
        val learnedLessons = uData.lessonProgressDao.getAllProgressInCourse(courseId)
            .filter { it.progress >= 1 }
            .map { it.lessonId }
        var wordIds = emptyList<String>()
        val courseInfo = CourseManager.getCourseInfo(courseId)
        // Module 1 reviews words, module 2 reviews grammar, and any other module gets no kpids.
        wordIds = when (module) {
            1 -> courseInfo.kpMappingRepository.getWordKpids(learnedLessons, courseId)
            2 -> courseInfo.kpMappingRepository.getGrammarKpids(learnedLessons, courseId)
            else -> emptyList()
        }
        if (!isPro) {
            wordIds = wordIds.minus(vipKpIds)
        }
        // Review selection is fixed at 10 cards.
        val sum = 10
        val items = srsRepo.getSRSModels(courseId, wordIds)
        val reviewedItems = selectReviewItems(items, sum)
        return reviewedItems.map { it.uid }
    }

    /**
     * Uses the same two-pass ordering as getDueKpidsForCourse, but on the premium store's list,
     * with the system clock and without shuffling. The first component is the size of the due-now
     * block.
     */
    fun getPrioritizedKpids(key: String, sumLimit: Int): Pair<Int, List<String>> {
        val resultItems = mutableListOf<String>()
        val sData = PremiumMissionStore.getWordSrsList(key, sumLimit, true)
        val now = System.currentTimeMillis() / 1000
        val srsModels = sData.filter { it.getPriority() >= 1f }
        val endangered = orderKpidsForReview(now, srsModels)
        resultItems.addAll(endangered)

        // 随后再是某一天会有某些词遗忘程度达到100%
        val cutoff = getDayCutoffSeconds()
        val laterModels = sData.filter { !endangered.contains(it.uid) && it.getPriority(cutoff) >= 1f }
        val exhausted = orderKpidsForReview(cutoff, laterModels)
        resultItems.addAll(exhausted)
        return Pair(endangered.size, resultItems)
    }

    class PriorityComparator : Comparator<ReviewCard> {
        /**
         * Arguments are swapped so higher priority sorts first.
         */
        override fun compare(o1: ReviewCard, o2: ReviewCard) = compareValues(o2.getPriority(), o1.getPriority())
    }

    class LastTsComparator : Comparator<ReviewCard> {
        /**
         * Oldest lastTs sorts first.
         */
        override fun compare(o1: ReviewCard, o2: ReviewCard) = compareValues(o1.lastTs, o2.lastTs)
    }

    // 按掌握程度从低到高排序
    class MasteryComparator(private val now: Long) : Comparator<ReviewCard> {
        /**
         * Lowest mastery, the most forgotten card, sorts first.
         */
        override fun compare(o1: ReviewCard, o2: ReviewCard): Int {
            return compareValues(o1.getMastery(now), o2.getMastery(now))
        }
    }

    class LongMasteryComparator(private val now: Long) : Comparator<ReviewCard> {
        override fun compare(o1: ReviewCard, o2: ReviewCard): Int {
            return compareValues(o1.getMastery(now), o2.getMastery(now))
        }
    }

    class RoundComparator : Comparator<ReviewCard> {
        /**
         * Fewer rounds sort first.
         */
        override fun compare(o1: ReviewCard, o2: ReviewCard): Int {
            return compareValues(o1.round, o2.round)
        }
    }

    // 比较器，先按主要顺序比较，主要顺序相等时再按优先级排序
    class PriorityTiebreakComparator(
        private val primaryComparator: Comparator<ReviewCard>,
        private val now: Long
    ) : Comparator<ReviewCard> {
        /**
         * When the primary comparator reports a tie, higher priority at now sorts first.
         */
        override fun compare(o1: ReviewCard, o2: ReviewCard): Int {
            val primaryResult = primaryComparator.compare(o1, o2)
            return if (primaryResult != 0) {
                primaryResult
            } else {
                // 主要顺序相等时，按优先级降序排列
                compareValues(o2.getPriority(now), o1.getPriority(now))
            }
        }
    }

    fun syncFinishedTask(courseId: String, jo: JSONObject) {
        // Acts only when the reported completion date equals today's date in DateHelper's format.
        val finishedTaskDate = jo.optString("completedTaskDate")
        if (finishedTaskDate == DateHelper.formatToday()) {
            val reviewManager = ReviewMissionManager()
            // A mission already finished for that date is left as it is.
            if (!reviewManager.isMissionFinished(courseId, finishedTaskDate)) {
                val normalProgress = reviewManager.getProgress(courseId, 1)
                val premiumProgress = reviewManager.getProgress(courseId, 2)
                // With no stored progress of either type, an empty finished mission is created for
                // the date.
                if (normalProgress == null && premiumProgress == null) {
                    reviewManager.generateEmptyFinishedMission(courseId, finishedTaskDate)
                } else {
                    // Each existing progress is marked finished and saved under its own type. A
                    // progress with no infoEntity is skipped.
                    normalProgress?.infoEntity?.let {
                        it.isFinished = true
                        reviewManager.saveProgress(courseId, 1, it.toJson())
                    }
                    premiumProgress?.infoEntity?.let {
                        it.isFinished = true
                        reviewManager.saveProgress(courseId, 2, it.toJson())
                    }
                }
            }
        }
    }
}
