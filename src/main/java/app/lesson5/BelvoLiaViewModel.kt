/*
 * Coordinates loading of character, component, word, book and resource data for a course language,
 * checking what is stored locally through BelvoLiaManager before starting network tasks in
 * viewModelScope. Results go to a caller-supplied ResultCallback, and when a local check finds
 * nothing to fetch the methods answer with onError(""). Character loading runs in two stages:
 * loadHanziComponents fetches component lists for characters not yet known, then
 * loadCharComponents fetches info for components not yet stored for the language. Update times
 * saved in UserDataRepository under a caller key drive isUpdateExpired.
 */
package app.lesson5

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.data.FullScopeOption
import app.download.TasksDownloadInfo
import app.download2.ApiRequest
import app.graphic.db.CharacterGraphicDao
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.model2.StrokeGraph
import app.model3.Book
import app.model6.ResourceFile
import app.util.CourseManager
import app.util2.extractWordTexts
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.tasks.BaseTask
import com.dorsara.cn.network.tasks.belvolia.GetBookList
import com.dorsara.cn.network.tasks.belvolia.GetBookWordList
import com.dorsara.cn.network.tasks.belvolia.GetCharComponents
import com.dorsara.cn.network.tasks.belvolia.GetComponentInfo
import com.dorsara.cn.network.tasks.belvolia.GetKanjiStructTask
import com.dorsara.cn.network.tasks.belvolia.GetWordInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BelvoLiaViewModel : ViewModel() {

    companion object {
        fun forwardTaskResult(
            futureListener: ResultCallback,
            taskInfo: TasksDownloadInfo
        ) {
            reportTaskResult(futureListener, taskInfo)
        }

        /**
         * Maps a download's state to the callback. In state 2, if every file succeeded and none
         * failed (for example total 5, success 5, failed 0) the callback gets onError(""); any
         * other count gets onResult(0, ""). State 3 gives onComplete, and other states send
         * nothing.
         */
        fun reportTaskResult(
            futureListener: ResultCallback,
            taskInfo: TasksDownloadInfo
        ) {
            when (taskInfo.state) {
                2 -> {
                    val success = taskInfo.sucessCount.get()
                    val failed = taskInfo.failedCount.get()

                    if (success == taskInfo.total.get() && failed == 0) {
                        futureListener.onError("")
                    } else {
                        futureListener.onResult(0, "")
                    }
                }

                3 -> {
                    futureListener.onComplete()
                }
            }
        }
    }

    fun continueCharLoad(lang: String, futureListener: ResultCallback, hanzi: List<CharWord>) {
        loadCharComponents(lang, futureListener, hanzi)
    }

    /**
     * Second stage of character loading. Radical entries are dropped, the remaining texts are
     * turned into component ids, and only ids not yet stored for lang are requested; when none are
     * missing the callback gets onError("") straight away.
     */
    fun loadCharComponents(lang: String, futureListener: ResultCallback, hanzi: List<CharWord>) {
        val cids =
            hanzi.filter { !BelvoLiaManager.isRadicalUid(it.uid) }.map { it.text }
        val componentIds = BelvoLiaManager.getComponentIds(cids)
        val missingComponentIds = filterComponentsByLang(componentIds, lang)
        if (missingComponentIds.isNotEmpty()) {
            downloadComponentInfo(lang, futureListener, missingComponentIds)
        } else {
            futureListener.onError("")
        }
    }

    //获取文字们的所有componentId
    fun downloadCharComponents(
        hanzi: List<CharWord>,
        lang: String,
        futureListener: ResultCallback,
        componentIds: List<String>
    ) {
        // The task's onError leads on to the component-info stage through continueCharLoad, while
        // onResult and onComplete both end the chain with onResult(0, ""), so the second stage
        // runs only on that path.
        GetCharComponents.startDonwload(componentIds, viewModelScope, object : ResultCallback {
            override fun onResult(code: Int, message: String?) {
                futureListener.onResult(0, "")
            }

            override fun onError(message: String?) {
                continueCharLoad(lang, futureListener, hanzi)
            }

            override fun onCancel() {

            }

            override fun onComplete() {
                futureListener.onResult(0, "")
            }

        })
    }

    //下载文字信息
    fun downloadComponentInfo(lang: String, futureListener: ResultCallback, list: List<String>) {
        GetComponentInfo.startDonwload(list, lang, viewModelScope, futureListener)
    }

    //下载文字结构
    fun updateKanjiStructs(userStuffStr: String) {
        // The struct task is only started here and not awaited, so the update time below is
        // written before the download has finished.
        GetKanjiStructTask(viewModelScope, CourseManager.getKanjiCourseId()).start({}, null, null)
        val userDataRepository = UserDataRepository()
        userDataRepository.setCommonDataUpdatetime(userStuffStr)
    }

    // region 语种过滤
    fun filterCidsByLang(cids: List<String>, lang: String): List<String> {
        return BelvoLiaManager.excludeCharWordIds(cids, lang)
    }

    fun filterBookIdsByLang(bids: List<String>, lang: String = BelvoLiaManager.DBKey): List<String> {
        return BelvoLiaManager.excludeBookWordIds(bids, lang)
    }

    fun filterHanzi(hanzi: List<String>) =
        BelvoLiaManager.excludeKnownChars(hanzi)

    fun filterComponentsByLang(components: List<String>, lang: String): List<String> {
        return BelvoLiaManager.excludeKnownComponents(components, lang)
    }
    // endregion

    // region 加载
    fun loadHanziComponents(
        hanzi: List<CharWord>,
        lang: String,
        futureListener: ResultCallback
    ) {
        // Radical entries are left out before splitting, but the full hanzi list is passed on
        // because loadCharComponents filters radicals itself.
        val missingHanzi = hanzi.filter { !BelvoLiaManager.isRadicalUid(it.uid) }

        // Each word text is split into its character texts and duplicates are removed, so for
        // example two words sharing a character request that character once.
        val allHanzi = missingHanzi.flatMapTo(mutableListOf()) {
            it.text.extractWordTexts()
        }.distinct()
        //喵～筛选不存在本地的文字
        val hanziList = filterHanzi(allHanzi)
        //喵～不存在本地的
        if (hanziList.isNotEmpty()) {
            downloadCharComponents(hanzi, lang, futureListener, hanziList)
        } else {
            //喵～存在本地的就可以接下一步了
            loadCharComponents(lang, futureListener, hanzi)
        }
    }

    // endregion
    // region 下载相关
    fun downloadResources(
        lifecycleOwner: LifecycleOwner,
        res: List<ResourceFile>,
        futureListener: ResultCallback
    ) {
        // The callback gets onCancel before the downloader starts, and later state changes arrive
        // through forwardTaskResult.
        futureListener.onCancel()
        val lesssonResource = ResourceDownloader(res)
        lesssonResource.start(lifecycleOwner) { taskInfo ->
            forwardTaskResult(futureListener, taskInfo)
        }
    }

    fun loadWordInfo(
        cid: List<String>,
        lang: String,
        futureListener: ResultCallback
    ) {
        // Only ids not yet stored for lang are requested; if all are present no task starts.
        val cidList = filterCidsByLang(cid, lang)
        if (cidList.isNotEmpty()) {

            GetWordInfo.startDonwload(cidList, lang, viewModelScope, futureListener)
        } else {
            futureListener.onError("")
        }
    }

    fun loadBookList(
        lang: String,
        futureListener: ResultCallback
    ) {
        // A language that already has books is treated as ready, so the book list is fetched only
        // while the local store has none.
        if (isDataReady(lang)) {
            futureListener.onError("")
        } else {
            GetBookList(lang).start(viewModelScope, futureListener)
        }
    }

    fun loadBookWords(
        lackWids: List<String>,
        lang: String,
        futureListener: ResultCallback
    ) {
        if (lackWids.isEmpty()) {
            futureListener.onError("")
        } else {
            GetBookWordList(lackWids, lang).start(viewModelScope, futureListener)
        }
    }

    fun executeTask(task: BaseTask<Any>, userStuffStr: String) {
        // The update time is written on the IO dispatcher only after task.excute() returns, so a
        // task that throws leaves the old time in place.
        viewModelScope.launch(Dispatchers.IO) {
            task.excute()
            //记录通用数据的更新时间
            UserDataRepository().setCommonDataUpdatetime(userStuffStr)
        }
    }

    // endregion
    // region 本地数据
    fun getBookLearnState(lang: String): Pair<Book?, List<Book>> {
        // Learned books come first, in the order of the stored learned ids, followed by all other
        // books of the language. For example, with books A, B, C and learned ids [C, A], the list
        // is [C, A, B]; learned ids not found among the language's books are skipped.
        val currentBook = BelvoLiaManager.getFirstLearnedBookSummary(lang)
        val allBooks = BelvoLiaManager.getAllBooks(lang).associateBy { it.id }
        val bookIds = UserDataRepository2().getAllLearnedBookId(lang)
        val books = mutableListOf<Book>()
        bookIds.forEach { id ->
            allBooks[id]?.let { books.add(it) }
        }
        books.addAll(allBooks.values - books)
        return Pair(currentBook, books)
    }

    fun getCharacterGraphics(text: List<String>): List<StrokeGraph> {
        val characterGraphic = CharacterGraphicDao()
        // Texts with no stored stroke graph are dropped, so the result can be shorter than the
        // input.
        return text.mapNotNull {
            characterGraphic.getCharacterGraphic(it, BelvoLiaManager.getCharCode(it))
        }
    }

    fun getLearnedBookIdsInLang(lang: String): List<String> {
        // Keeps only learned ids that still exist among the language's books; intersect gives a
        // set, so duplicate ids appear once.
        return UserDataRepository2().getAllLearnedBookId(lang)
            .intersect(
                BelvoLiaManager.getBookIds(lang)
            ).toList()
    }

    // endregion
    // region 判断
    fun isDataReady(lang: String) = BelvoLiaManager.hasBooks(lang)

    fun hasCachedData(
        id: String,
        lang: String = BelvoLiaManager.DBKey
    ): Boolean {
        // A book counts as cached once at least one of its words is stored for lang.
        return BelvoLiaManager.getBookWords(id, lang).isNotEmpty()
    }

    fun isUpdateExpired(
        userStuffStr: String,
        expireSeconds: Long
    ): Boolean {
        UserDataRepository().getCommonDataUpdatetime(userStuffStr)
        val userDataRepository = UserDataRepository()
        val time = userDataRepository.getCommonDataUpdatetime(userStuffStr)
        // Stored times are compared in seconds. The data counts as expired if its time lies in the
        // future or is older than expireSeconds: with a stored time of 1000, expireSeconds 600 and
        // a current time of 1700, 1600 < 1700, so it is expired.
        val currentTime = System.currentTimeMillis() / 1000
        return time > currentTime || time + expireSeconds < currentTime
    }

    // endregion

    fun runDownloadTask(context: Context, block: TaskBlock?) {
        val lang = CourseManager.getCurrentCourseId()
        // Mode 1 with every scope option enabled; the course id is read at call time, so a course
        // switch changes the language of later requests.
        val request = ApiRequest(viewModelScope, context, lang, FullScopeOption().apply { enableAll() }, mode = 1)
        request.uploadInternal(block)
    }

    // 需要更新或 force 为 true 时才发起下载
    fun downloadIfNeeded(context: Context, force: Boolean = false) {
        val lang = CourseManager.getCurrentCourseId()
        val request = ApiRequest(viewModelScope, context, lang, FullScopeOption().apply { enableAll() }, mode = 1)
        // With force, the shouldSync check is skipped and the sync always runs.
        if (request.shouldSync() || force) {
            // The sync is marked before the upload starts, so a repeat call is governed by
            // shouldSync even while the first upload is still running.
            request.markSynced()
            request.uploadInternal()
        }
    }
}
