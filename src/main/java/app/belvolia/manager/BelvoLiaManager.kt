/*
 * Central singleton that plans each book's daily study and also wraps the word and character
 * repository, per-user progress storage and screen navigation. Book contents and character data
 * come from the shared charRepo. Goals, SRS groups, collected words and stored daily tasks come
 * from a fresh UserDataRepository2 on each call. A daily task is reused only while its date is
 * today; otherwise the getOrCreate methods build and persist a new one, and the goal setters then
 * grow or trim today's task in place and save it again. Review card uids are slash-separated, and
 * a second segment equal to WORD_PREFIX marks word cards that are dropped when writing is off for
 * a book.
 */
package app.belvolia.manager

import android.content.Context
import app.data.MediaPathConfig
import app.kp.UserDataRepository2
import app.model2.ReviewCard
import app.model3.Book
import app.model3.CharStrokes
import app.model3.DailyProgress
import app.model3.DailyTasks
import app.util.ActivityNavigator
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.DateHelper
import app.util.JsonUtils
import app.util.ThemeColors
import app.util2.extractWordTexts
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.data.database.belvolia.BelvoLiaRepo
import com.dorsara.cn.ui.belvolia.activity.BookAllWordActivity
import com.dorsara.cn.ui.belvolia.activity.CharComponentDetailActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaReviewActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity
import entity2.CollectWord
import entity2.LearnStage
import entity2.LearnedBook
import kotlin.math.abs

object BelvoLiaManager {

    const val DEFAULT_LEARNING_GOAL = 5
    const val DEFAULT_REVIEW_GOAL = 10
    const val WORD_PREFIX = "w"
    const val PINYIN_PREFIX = "p"
    const val MEANING_PREFIX = "m"

    /**
     * One repository instance is shared by every call, while user progress goes through a new
     * UserDataRepository2 in each method.
     */
    val charRepo = BelvoLiaRepo()

    /**
     * Recomputed on every read, so default parameters pick up the course that is active when each
     * call is made.
     */
    val DBKey: String
        get() = CourseManager.getLanguagePairId()

    // Незавершённые элементы изучения, по убыванию шага
    fun getUnfinishedLearningItems(language: String): List<LearnStage> {
        // Callers intersect this list with book words and take from its front, so the step
        // ordering makes the items furthest along get picked first.
        UserDataRepository2().let{
            val list = it.getAllLearningItem(language)
            return list.filter { !it.chekcFinished() }
                .sortedByDescending { it.step }
        }
    }

    /**
     * Builds today's learning list from unfinished learning items that belong to the book and are
     * not yet SRS groups, then tops it up with new book words to reach the learning goal. Example:
     * a goal of 5 with two qualifying unfinished items gives those two plus three new words. The
     * task is stored with empty learned ids before it is returned.
     */
    private fun createDailyLearnTask(type: String, data: UserDataRepository2, bookId: String): DailyProgress{
        val limit = getLearningGoal(bookId)
        // associateBy keeps the first position of each id, so the key set is distinct and still in
        // step order.
        val learns = getUnfinishedLearningItems(type).associateBy { it.id }.keys
        val learned = UserDataRepository2().getAllSRSGroupIds(type)

        // подготовка новых слов
        val bookWords = charRepo.getBookWords(bookId, type)
        val finalIds = ((learns intersect bookWords) - learned).take(limit).toMutableList()

        // проверка, отсортирована ли книга
        val book = charRepo.getBookSummary(bookId, DBKey)
        // Elvis binds tighter than the comparison, so this reads as (sorted ?: 0) > 0, and a
        // missing summary counts as unsorted.
        val isSorted = book?.sorted ?: 0 > 0

        // если количество недостает то добавляем новые слова
        val size = limit - finalIds.size
        if (size > 0){
            // New words exclude both in-progress items and SRS groups, so nothing already seen is
            // offered again.
            val remain = (bookWords - learns - learned)
            // A sorted book hands out words in book order; otherwise the pick is random each time
            // a task is created.
            finalIds += if (isSorted) remain.take(size) else remain.shuffled().take(size)
        }

        val task = DailyProgress(DateHelper.formatToday(), finalIds, limit, listOf())
        data.replaceDailyLearnTask(bookId, task, true, type)
        return task
    }

    /**
     * Builds today's review list from the SRS groups of the book's words. Each group is split into
     * cards, word cards are dropped when writing is off, every card is ranked by AiReviewManager,
     * and then selectDiverseReviewItems cuts the set down to the review goal.
     */
    private fun createDailyReviewTask(type: String, showHanzi: Boolean, bookId: String): DailyTasks{
        val bookIds = charRepo.getBookWords(bookId, type)

        val items = UserDataRepository2().getSRSs(bookIds, type).values
        val finalItems = items.flatMap { group -> group.splitGroup() }.run {
            if (showHanzi){
                this
            }else{
                filter { card -> getUidType(card.uid) != WORD_PREFIX }
            }
        }

        // The full size is passed, so this step only orders the cards and the cut happens in the
        // next step.
        val results = AiReviewManager.selectReviewItems(finalItems, finalItems.size)

        // The count bounds distinct groups rather than cards, so the stored task can hold more
        // uids than the goal.
        val selectedItems = selectDiverseReviewItems(results, getReviewGoal(bookId, type))

        return DailyTasks(DateHelper.formatToday(), selectedItems.map { it.uid }, listOf(), getReviewGoal(bookId, type)).also { task ->
            UserDataRepository2().replaceDailyReviewTask(bookId, task, true, type)
        }
    }

    fun isSupportedCourse(cid: String = CourseManager.getCurrentCourseId()): Boolean{
        // Only the target language decides support, and the course id defaults to the current
        // course at call time.
        return listOf("en", "ko").contains(CourseManager.getTargetLanguage(cid))
    }

    // Описание первой изученной книги, для которой оно есть
    fun getFirstLearnedBookSummary(type: String = DBKey): Book? {
        val bookIds = UserDataRepository2().getAllLearnedBookId(type)
        // Books are tried in the order the user repo returns them; ids without a stored summary
        // are skipped, and null comes back if none has one.
        return bookIds.firstNotNullOfOrNull { charRepo.getBookSummary(it, type) }
    }

    fun getBookIds(type: String = DBKey): List<String> {
        return charRepo.getAllBooks(type).map { it.id }
    }

    fun hasUnlearnedWords(bookId: String, type: String = DBKey): Boolean {
        val learned = UserDataRepository2().getAllSRSGroupIds(type)

        // подготовка новых слов
        val bookWords = charRepo.getBookWords(bookId, type)

        // Only SRS groups count as learned here, so words that are merely in progress still count
        // as unlearned.
        return (bookWords - learned).isNotEmpty()
    }

    fun countRemainingItems(bookId: String, type: String = DBKey): Int{
        // This may create and persist today's task as a side effect.
        val task = getOrCreateDailyLearnTask(bookId, type)
        // Counts task ids not yet marked learned that are also still unfinished learning items, so
        // words never started in the learning flow are left out.
        return (task.ids - task.learnedIds).intersect(getUnfinishedLearningItems(type).map { it.id }).count()
    }

    fun excludeBookWordIds(ids: List<String>, type: String): List<String>{
        // List minus removes every occurrence of an id present in the repo and keeps the rest in
        // input order.
        return ids - charRepo.getBookWordListIDs(type)
    }

    fun excludeKnownChars(hanzi: List<String>): List<String>{
        // Each string is split by extractWordTexts before deduplication, so the result lists
        // single text units that are absent from the char-to-component table.
        return hanzi.flatMap { it.extractWordTexts() }.distinct().run {
            this - charRepo.char2ComponentDao.getAllChars()
        }
    }

    fun excludeKnownComponents(component: List<String>, type: String = DBKey): List<String>{
        return component.distinct().run {
            this - charRepo.componentInfoDao.getAllComponentId(type)
        }
    }

    fun excludeCharWordIds(ids: List<String>, type: String = DBKey): List<String>{
        return ids - charRepo.getAllCharWordIds(type)
    }

    /**
     * Gathers the component infos of each distinct text unit; units without a mapping contribute
     * nothing, and component ids are deduplicated across all units.
     */
    fun getComponentIds(hanzi: List<String>): List<String>{
        return hanzi.flatMap { it.extractWordTexts() }.distinct().run {
            val ids = mutableListOf<CharStrokes>()
            forEach { hanzi ->
                ids.addAll(charRepo.char2ComponentDao.getChar2Component(hanzi)?.requireComponentIdInfo() ?: emptyList())
            }
            ids
        }.map { it.id }.distinct()
    }

    fun getCharComponents(text: String): List<CharComponent>{
        return charRepo.decompositionText(text, DBKey).map { it.component }
    }

    /**
     * Pairs each distinct text unit with its decomposition, in order of first appearance.
     */
    fun getCharComponentPairs(text: String): List<Pair<String, List<CharComponent>>> =
        text.extractWordTexts().distinct().map { hanzi ->
        hanzi to getCharComponents(hanzi)
    }

    /**
     * Returns ids whose JSON timestamp is strictly newer than the stored one. Example: JSON a=5,
     * b=3 with stored a=4, b=3 gives [a]. Ids absent from the database are never returned, because
     * only stored entries are iterated.
     */
    fun getUpdatedCharWordIds(type: String = DBKey, json: String): List<String> {
        val map = JsonUtils.parseGenericMap<Double>(json)
        val memsMap = charRepo.getCharWordsTs(map.keys.toList(), type)
        val result = mutableListOf<String>()

        // Проверяем каждый id из БД
        for ((id, memTs) in memsMap) {
            // Если есть соответствующий ts в json
            map[id]?.let { prefTs ->
                // Если ts в json больше, чем в БД
                if (prefTs > memTs) {
                    result.add(id)
                }
            }
        }

        return result
    }

    fun saveBookWordsList(json: String, type: String){
        charRepo.insertBookWordsList(json, type)
    }

    fun saveWords(type: String = DBKey, json: String){
        charRepo.insertWords(type, json)
    }

    fun getCharCode(str: String): Int{
        // One specific two-unit surrogate string maps to a fixed code; any other string yields its
        // first UTF-16 unit, and an empty string throws.
        return if (str == "\ud840\udccd") {
            12757
        } else {
            str[0].code
        }
    }

    fun hasBooks(type: String = DBKey): Boolean = charRepo.getAllBooks(type).isNotEmpty()

    fun getAllBooks(type: String = DBKey): List<Book> = charRepo.getAllBooks(type)

    fun getCollectedWords(type: String = DBKey): List<CollectWord> = UserDataRepository2().getAllCollectWord(type)

    fun addCollectWord(id: String, type: String = DBKey) {
        UserDataRepository2().addCollectWord(id, type)
    }

    fun deleteCollectWord(id: String, type: String = DBKey) {
        UserDataRepository2().deleteCollectWord(id, type)
    }

    fun isWordCollected(id: String, type: String = DBKey): Boolean = UserDataRepository2().isWordCollect(id, type)

    fun hasBookSummary(id: String, type: String = DBKey): Boolean = charRepo.getBookSummary(id, type) != null

    fun getBookSummary(bookId: String, type: String = DBKey): Book? = charRepo.getBookSummary(bookId, type)

    fun saveBookSummary(type: String = DBKey, json: String){
        charRepo.insertBookSummary(type, json)
    }

    /**
     * Stores the new learning goal while keeping the current review goal and writing flag,
     * timestamped in epoch seconds. Today's task changes only if it was still incomplete: its goal
     * is replaced and its ids grow or shrink by the limit minus the current id count. Example: 5
     * ids with 2 learned and a limit of 8 adds 3 words, while a limit of 3 drops 2 unlearned ids.
     */
    fun setDailyLearnGoal(bookId: String, limit: Int, type: String = DBKey) {
        val review = getReviewGoal(bookId, type)
        val writing = isWritingIncluded(bookId, type)
        UserDataRepository2().addLearnedBookId(
            bookId, LearnedBook(
                bookId, type, writing, limit, review, System.currentTimeMillis()/1000
            )
        )
        val task = getOrCreateDailyLearnTask(bookId, type)
        if (!isLearnTaskComplete(bookId, task)){
            task.goal = limit
            // Checked again because a lower goal may already be met by the learned count; in that
            // case the ids stay as they are but the new goal is still saved.
            if (!isLearnTaskComplete(bookId, task)){
                val size = limit - task.ids.size
                adjustDailyLearnTask(bookId, task, size, type)
            }
            UserDataRepository2().replaceDailyLearnTask(bookId, task, true, type)
        }
    }

    /**
     * Follows the same flow as setDailyLearnGoal for the review goal; the shrink branch of
     * adjustDailyReviewTask does not persist, so the save below covers it.
     */
    fun setDailyReviewGoal(bookId: String, limit: Int, type: String = DBKey) {
        val learning = getLearningGoal(bookId, type)
        UserDataRepository2().addLearnedBookId(
            bookId, LearnedBook(
                bookId, type, isWritingIncluded(bookId), learning, limit, System.currentTimeMillis()/1000
            )
        )
        val task = getOrCreateDailyReviewTask(bookId, type)
        if (!isReviewTaskComplete(bookId, task)){
            task.goal = limit
            if (!isReviewTaskComplete(bookId, task)){
                val size = limit - task.requireTaskAllIds().size
                adjustDailyReviewTask(bookId, task, size, type)
            }
            UserDataRepository2().replaceDailyReviewTask(bookId, task, true, type)
        }
    }

    /**
     * The show flag is stored as the book's writing flag, and turning it off strips word cards
     * from today's review task while that task is incomplete.
     */
    fun addLearnedBook(bookId: String, show: Boolean, type: String = DBKey) {
        val review = getReviewGoal(bookId, type)
        val learning = getLearningGoal(bookId, type)
        UserDataRepository2().addLearnedBookId(
            bookId, LearnedBook(
                bookId, type, show, learning, review, System.currentTimeMillis()/1000
            )
        )
        if (!show){
            val task = getOrCreateDailyReviewTask(bookId, type)
            if (!isReviewTaskComplete(bookId, task)){
                removeWordEntries(task)
                UserDataRepository2().replaceDailyReviewTask(bookId, task, true, type)
            }
        }
    }

    /**
     * Word cards are found only in ids, then removed from both lists so the reviewed entries stay
     * a subset of ids.
     */
    private fun removeWordEntries(task: DailyTasks){
        val wordsId = task.ids.filter  { id ->
            getUidType(id) == WORD_PREFIX
        }
        task.reviewedIds -= wordsId
        task.ids -= wordsId

    }

    /**
     * Books without a stored record default to including writing.
     */
    fun isWritingIncluded(bookId: String, type: String = DBKey): Boolean{
        return UserDataRepository2().getLearnedBookID(bookId, type)?.run {
            includesWriting
        } ?: true
    }

    fun getLearningGoal(bookId: String, type: String =  DBKey): Int{
        return UserDataRepository2().run{
            getLearnedBookID(bookId, type)?.run {
                learningGoal
            } ?: DEFAULT_LEARNING_GOAL
        }
    }

    fun getReviewGoal(bookId: String, type: String = DBKey): Int{
        return UserDataRepository2().run{
            getLearnedBookID(bookId, type)?.run {
                reviewGoal
            } ?: DEFAULT_REVIEW_GOAL
        }
    }

    /**
     * Returns the second slash-separated segment, so abc/w gives w; a uid without a slash throws
     * IndexOutOfBoundsException.
     */
    fun getUidType(uid: String): String{
       return uid.split("/").run {
            get(1)
        }
    }

    /**
     * Returns the part before the first slash, or the whole uid if it has none.
     */
    fun getUidGroup(uid: String): String{
        return uid.split("/").run {
            get(0)
        }
    }

    fun getBookWords(id: String, type: String): List<String>{
        return charRepo.getBookWords(id, type)
    }

    /**
     * The second test ends the task once every id is learned, which covers books with fewer new
     * words than the goal: goal 5, 3 ids and 3 learned counts as complete.
     */
    fun isLearnTaskComplete(bookId: String, task: DailyProgress): Boolean{
        return task.goal <= task.learnedIds.size || task.ids.size <= task.learnedIds.size
    }

    fun hasReviewTaskIds(task: DailyTasks): Boolean{
        return task.requireTaskAllIds().size > 0
    }

    fun isReviewTaskComplete(bookId: String, task: DailyTasks): Boolean{
        return task.goal <= task.requireTaskReviewIds().size || task.requireTaskRemaining() <= 0
    }

    /**
     * A size of zero or more adds up to that many more card groups, drawn from the book's SRS
     * entries not already in the task and filtered and ranked as in createDailyReviewTask, and
     * saves the task itself. A negative size removes unreviewed entries; if they number no more
     * than the cut, only the reviewed ids remain.
     */
    fun adjustDailyReviewTask(bookId: String, task: DailyTasks, size: Int, type: String, ) {
        val dao = UserDataRepository2()
        val taskIds = task.requireTaskAllIds()
        val showHanzi = isWritingIncluded(bookId, type)
        if (size >= 0){
            // Book words already listed in the task are subtracted before the SRS groups are
            // fetched.
            val bookIds = dao.getSRSs(charRepo.getBookWords(bookId, type) - taskIds.toSet(), type)
            val items = bookIds.values.flatMap { item ->
                item.splitGroup()
            }.run {
                if (showHanzi){
                    this
                }else{
                    filter { card ->
                        getUidType(card.uid) != WORD_PREFIX
                    }
                }
            }

            val results = AiReviewManager.selectReviewItems(items, items.size)

            task.ids += selectDiverseReviewItems(results, size).map { it.uid }
            dao.replaceDailyReviewTask(bookId, task, true, type)
        }else{
            val newIds = taskIds - task.requireTaskReviewIds()
            if (newIds.size <= abs(size)){
                task.ids = task.reviewedIds
            }else{
                val removeIds = newIds.take(abs(size)).toSet()
                task.ids = task.ids.filter { id ->
                    !removeIds.contains(getUidGroup(id))
                }
            }
        }
    }

    fun adjustDailyLearnTask(
        bookId: String,
        task: DailyProgress,
        size: Int,
        type: String
    ) {
        // A size of zero or more appends new ids and a negative size removes unlearned ids;
        // neither branch saves, so the caller must persist the task.
        if (size >= 0){
            val learned = UserDataRepository2().getAllSRSGroupIds(type)

            // подготовка новых слов
            val bookWords = charRepo.getBookWords(bookId, type) - task.ids.toSet() - learned

            val learns = getUnfinishedLearningItems(type).associateBy { it.id }.keys
            // Candidates exclude ids already in the task and all SRS groups, and unfinished
            // learning items among them are taken first.
            val finalIds = (learns intersect bookWords).take(size).toMutableList()
            val remainingLearnSize = size - finalIds.size
            // Unlike task creation, the filler here is always shuffled whatever the book's sorted
            // flag says.
            finalIds += if (remainingLearnSize > 0) (bookWords - learns).shuffled().take(remainingLearnSize) else emptyList()

            task.ids += finalIds
        }else{
            val newIds = task.ids - task.learnedIds.toSet()
            if (newIds.size <= abs(size)){
                // When the cut covers every unlearned id, only learned ids stay: 6 ids with 2
                // learned and a size of -5 leaves the 2 learned ids.
                task.ids = task.learnedIds
            }else{
                val removeIds = newIds.take(abs(size)).toSet()
                // Otherwise the first unlearned ids in task order are dropped.
                task.ids -= removeIds
            }
        }

    }

    // ========== Подготовка заданий ==========
    
    /**
     * Получить или создать дневное задание на изучение
     */
    fun getOrCreateDailyLearnTask(bookId: String, type: String): DailyProgress {
        val dao = UserDataRepository2()
        val task = dao.getDailyLearnTask(bookId, type)
        // A stored task from an earlier day is discarded and rebuilt, and building it also
        // persists the new one.
        return if (task != null && DateHelper.isToday(task.date)) {
            task
        } else {
            createDailyLearnTask(type, dao, bookId)
        }
    }
    
    /**
     * Получить или создать дневное задание на повторение
     */
    fun getOrCreateDailyReviewTask(bookId: String, type: String): DailyTasks {
        val isWriting = isWritingIncluded(bookId)
        val dao = UserDataRepository2()
        val task = dao.getDailyReviewTask(bookId, type)
        return if (task != null && DateHelper.isToday(task.date)) {
            task
        } else {
            createDailyReviewTask(type, isWriting, bookId)
        }
    }
    
    // ========== Навигация ==========

    /**
     * Открыть экран изучения книги
     */
    fun openBookStudy(bookId: String) {
        ActivityNavigator.startActivityWithParams(
            BelvoLiaStudyActivity::class.java,
            mapOf(
                "intent_payload" to bookId
            )
        )
    }

    /**
     * Открыть экран изучения книги с конкретными IDs
     */
    fun openStudyWithIds(bookId: String, ids: List<String>) {
        // The ids travel as one comma-joined string under key_kp_id, next to the book id under
        // intent_payload.
        ActivityNavigator.startActivityWithParams(
            BelvoLiaStudyActivity::class.java,
            mapOf(
                "intent_payload" to bookId,
                "key_kp_id" to ids.joinToString(",")
            )
        )
    }

    /**
     * Открыть экран повторения книги
     */
    fun openBookReview(bookId: String) {
        ActivityNavigator.startActivityWithParams(
            BelvoLiaReviewActivity::class.java,
            mapOf(
                "intent_payload" to bookId
            )
        )
    }

    /**
     * Открыть экран повторения книги с конкретными IDs
     */
    fun openReviewWithIds(ids: List<String>, bookId: String) {
        ActivityNavigator.startActivityWithParams(
            BelvoLiaReviewActivity::class.java,
            mapOf(
                "intent_payload" to bookId,
                "key_kp_id" to ids.joinToString(",")
            )
        )
    }

    /**
     * Открыть экран детальной информации о слове/иероглифе/компоненте
     */
    fun openCharDetail(uid: String) {
        // Uids starting with r, in either case, open the component screen; all others open the
        // word detail screen.
        ActivityNavigator.startActivityWithParams(
            if (isRadicalUid(uid) ) CharComponentDetailActivity::class.java else BelvoLiaDetailActivity::class.java,
            mapOf(
                "key_kp_id" to uid
            )
        )
    }

    /**
     * Открыть экран всех слов книги
     */
    fun openBookAllWords(bookId: String) {
        ActivityNavigator.startActivityWithParams(
            BookAllWordActivity::class.java,
            mapOf(
                "intent_payload" to bookId
            )
        )
    }
    /**
     * Picks cards from at most count distinct groups, keeping every card of those groups in input
     * order. It then reorders them so a card is deferred while its group is one of the last two
     * placed; deferred cards are retried after each placement, and any still waiting go at the
     * end. Example: count 2 with cards a/w, a/p, b/w, c/w, b/m gives a/w, b/w, a/p, b/m, and c/w
     * is dropped as a third group.
     */
    fun selectDiverseReviewItems(
        srss: List<ReviewCard>,
        count: Int
    ): List<ReviewCard> {
        if (count <= 0) return emptyList()

        // Если слов меньше или равно нужному количеству, возвращаем все
        if (srss.size <= count) {
            // Input no larger than count comes back unchanged and is not reordered.
            return srss
        }

        // Вспомогательная коллекция для отслеживания последних добавленных элементов
        val recentItems = mutableListOf<String>()
        val waitingCards = mutableListOf<ReviewCard>()
        val result = mutableListOf<ReviewCard>()
        val selectedHanzi = linkedMapOf<String, Int>()
        val selectedCards = mutableListOf<ReviewCard>()

        // 1-й проход: берём карточки не более чем из count разных иероглифов
        for (srs in srss) {
            val hanzi = getUidGroup(srs.uid)
            if (selectedHanzi.containsKey(hanzi)) {
                // The group map never grows past count, so this always holds and every later card
                // of a chosen group is kept.
                if (selectedHanzi.size <= count) {
                    selectedCards.add(srs)
                }
                continue
            }
            if (selectedHanzi.size < count) {
                selectedCards.add(srs)
                selectedHanzi[hanzi] = 1
            }
        }

        // 2-й проход: карточку иероглифа из двух последних добавленных откладываем
        for (srs in selectedCards) {
            val hanzi = getUidGroup(srs.uid)
            if (recentItems.contains(hanzi)) {
                waitingCards.add(srs)
                continue
            }
            result.add(srs)
            // Обновляем список последних элементов
            if (recentItems.isNotEmpty() && recentItems.size >= 2) {
                // Dropping the oldest entry keeps recentItems to the last two placed groups.
                recentItems.removeAt(0)
            }
            recentItems.add(hanzi)

            if (waitingCards.isNotEmpty()) {
                val localWaitingCards = mutableListOf<ReviewCard>()
                for (card in waitingCards){
                    val cardHanzi = getUidGroup(card.uid)
                    if (recentItems.contains(cardHanzi)) {
                        localWaitingCards.add(card)
                        continue
                    }
                    result.add(card)
                    // Обновляем список последних элементов
                    if (recentItems.isNotEmpty() && recentItems.size >= 2) {
                        recentItems.removeAt(0)
                    }
                    recentItems.add(cardHanzi)
                }
                waitingCards.clear()
                waitingCards.addAll(localWaitingCards)
            }
        }
        if (waitingCards.isNotEmpty()){
            result.addAll(waitingCards)
        }
        return result
    }

    fun getCardColor(context: Context, index: Int): String {
        // Kotlin's remainder keeps the sign, so a negative index such as -1 lands in the else
        // branch.
        return when (index % 4) {
            0 -> ThemeColors.getWritingFinishColor()
            1 -> "#ffa256"
            2 -> "#958cff"
            3 -> "#ff76b0"
            else -> ThemeColors.getWritingFinishColor()
        }
    }

    fun isCharUid(uid: String): Boolean{
        // An empty uid gives -1 from indexOf and so is not treated as a char uid.
        return uid.lowercase().indexOf("c") == 0
    }

    fun isRadicalUid(uid: String): Boolean{
        return uid.lowercase().indexOf("r") == 0
    }

    /**
     * Applies the same target-language check as isSupportedCourse, plus the language check below.
     */
    fun isJapaneseCourse(cid: String = CourseManager.getCurrentCourseId()): Boolean{
        // Also requires the learned language (the first segment of the id) to be ja.
        return listOf("en", "ko").contains(CourseManager.getTargetLanguage(cid)) && CourseManager.parseLanguage(cid) == "ja"
    }

    fun getCharWord(id: String, type: String = DBKey): CharWord? = charRepo.getCharWord(id, type)

    fun getCharWords(ids: List<String>, type: String = DBKey): List<CharWord> = charRepo.getCharWords(ids, type)


    fun getResourceRepo(): MediaPathConfig{
        // Always reads the kanji course's media config, whatever course is current.
        return CourseManager.getCourseInfo(CourseManager.getKanjiCourseId()).repo
    }

    fun isUserSynced(type: String) = UserDataRepository2().isUserSynced(type)

    fun updateLearningItem(item: LearnStage) {
        UserDataRepository2().updateLearningItem(item)
    }

}
