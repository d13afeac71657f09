/*
 * Builds the word list for one specificId by joining word-type SRS cards from PremiumMissionStore
 * with word resources from HskReadingRepository by uid, then sorting and grouping them and posting
 * the result to dataList. Every load overwrites rawSRSMap and rawResourceWordMap. The uids the
 * user selects for deletion live in deleteCache, and each change is pushed to wannaDelete.
 * deleteMarkedWords deprecates those uids. The listMissing methods find words and sentences that
 * have no local resource, so that downloadReadingResources can fetch them and report progress
 * codes through its callback.
 */
package app.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lesson.router.LessonDataUtils
import app.model2.ReviewCard
import app.model4.ResourceItem
import app.ui.list.WordListAdapter.WordItem
import app.util.CourseManager
import app.util.DateHelper
import app.util.KpJsonHelper
import app.util.PremiumMissionStore
import app.util2.phonetic
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.download.ReadingKpDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class WordListViewModel : ViewModel() {
    var rawResourceWordMap: Map<String, ResourceItem> = emptyMap()
    var rawSRSMap: Map<String, ReviewCard> = emptyMap()
    val dataList = MutableLiveData<List<WordItem>>()
    val wannaDelete = MutableLiveData<Map<String, Boolean>>()

    /**
     * Keeps only the uids of word cards for specificId, then lets the repository return those that
     * have no stored resource.
     */
    fun listMissingWords(specificId: String, all: Boolean = true): List<String> {
        val allWords = PremiumMissionStore.getWordSrsList(specificId, 0, true).filter {
            KpJsonHelper.isWordUid(it.uid)
        }.map { it.uid }
        return HskReadingRepository().getMissingWords(specificId, allWords)
    }

    /**
     * Takes the non-empty relatedSentenceId of each word card and drops duplicates, so a sentence
     * shared by several words is requested only once.
     */
    fun listMissingSentenceIds(specificId: String, all: Boolean = true): List<String> {
        val allSentences = PremiumMissionStore.getWordSrsList(specificId, 0, true).filter {
            KpJsonHelper.isWordUid(it.uid) && it.relatedSentenceId.isNotEmpty()
        }.map { it.relatedSentenceId }.distinct()
        return HskReadingRepository().getMissingSentenceIds(specificId, allSentences)
    }

    /**
     * Holds only the selected uids, always mapped to true. wannaDelete is given this same map
     * instance rather than a copy.
     */
    var deleteCache: MutableMap<String, Boolean> = mutableMapOf()

    fun resetDeleteCache() {
        deleteCache.clear()
        wannaDelete.value = deleteCache
    }

    /**
     * associateBy keeps the last card when a uid repeats. Resources are requested only for uids
     * that have a card, so rawResourceWordMap never adds words of its own.
     */
    private fun fetchRawMaps(specificId: String) {
        val srs = PremiumMissionStore.getWordSrsList(specificId, 0, true).filter {
            KpJsonHelper.isWordUid(it.uid)
        }
        rawSRSMap = srs.associateBy { it.uid }

        rawResourceWordMap = HskReadingRepository().getWords(specificId, rawSRSMap.keys.toList())
            .associateBy { word -> word.uid }
    }

    fun clearDeleteCache() {
        deleteCache.clear()
        wannaDelete.value = deleteCache
    }

    /**
     * Deselecting removes the key instead of storing false, which keeps deleteCache.keys equal to
     * the current selection.
     */
    fun markForDelete(uid: String, selected: Boolean) {
        if (selected) {
            deleteCache[uid] = selected
        } else {
            deleteCache.remove(uid)
        }
        wannaDelete.value = deleteCache
    }

    /**
     * Deselecting clears the whole cache, not only the given uids.
     */
    fun markAllForDelete(uids: List<String>, selected: Boolean) {
        if (selected) {
            deleteCache.putAll(uids.associateWith { true })
        } else {
            deleteCache.clear()
        }
        wannaDelete.value = deleteCache
    }

    // Loads run one at a time in the order asked, so an earlier load (such as the one before a
    // download) can never post its older list after a later one.
    private val loadDispatcher = Dispatchers.IO.limitedParallelism(1)

    // sortType：0 按首字母，1 按创建时间（新到旧），2 按掌握度
    fun loadSortedDataList(specificId: String, sortType: Int) {
        viewModelScope.launch(loadDispatcher) {
            fetchRawMaps(specificId)
            // Only words that have both a card and a resource are listed, and a card whose
            // resource is missing is silently left out.
            val commonKps = rawSRSMap.keys.intersect(rawResourceWordMap.keys)

            when (sortType) {
                0 -> {
                    val wordItems = commonKps.mapNotNull { kp ->
                        val srs = rawSRSMap[kp]
                        val res = rawResourceWordMap[kp] ?: return@mapNotNull null
                        // The group title is the first character of the trimmed phonetic,
                        // uppercased, so a phonetic of " hao" gives "H".
                        WordItem(res).also { item ->
                            item.mastery = srs?.getMastery() ?: 0f
                            // 取首字母作为分组标题
                            item.title = res.phonetic.trim().substring(0, 1)
                                .uppercase(Locale.ENGLISH)
                        }
                    }

                    val collator = LessonDataUtils.createCollator(CourseManager.courseLanguage)
                    // Sorting compares the full phonetic with a course-language collator, and the
                    // header pass below depends on equal titles ending up next to each other.
                    val sortedList = wordItems.sortedWith { o1, o2 ->
                        collator.compare(o1.res.phonetic, o2.res.phonetic)
                    }

                    var title: String? = null
                    // Flags the first item of each run of equal titles as a header. For example,
                    // titles A, A, B flag the first A and the B.
                    sortedList.forEach { item ->
                        if (title != item.title) {
                            item.setFirstDiffirentTitle(true)
                            title = item.title
                        }
                    }

                    dataList.postValue(sortedList)
                }
                1 -> {
                    val wordItems = commonKps.mapNotNull { kp ->
                        val srs = rawSRSMap[kp]
                        val res = rawResourceWordMap[kp] ?: return@mapNotNull null
                        WordItem(res).also { item ->
                            item.mastery = srs?.getMastery() ?: 0f
                            item.createAt = srs?.createAt ?: 0L
                            // createAt is multiplied by 1000 before formatting, so 86400 becomes
                            // 86,400,000 ms. A missing card counts as 0.
                            item.title = DateHelper.formatMillis(
                                "yyyy-MM-dd",
                                (srs?.createAt ?: 0L) * 1000
                            )
                        }
                    }.sortedWith(CreateTimeComparator())

                    var title: String? = null
                    wordItems.forEach { item ->
                        if (title != item.title) {
                            item.setFirstDiffirentTitle(true)
                            title = item.title
                        }
                    }

                    dataList.postValue(wordItems)
                }
                2 -> {
                    // Sorted by ascending mastery, with no titles or group headers set.
                    val wordItems = commonKps.mapNotNull { kp ->
                        val srs = rawSRSMap[kp]
                        val res = rawResourceWordMap[kp] ?: return@mapNotNull null
                        WordItem(res).also { item ->
                            item.mastery = srs?.getMastery() ?: 0f
                        }
                    }.sortedWith(MasteryComparator())
                    dataList.postValue(wordItems)
                }
            }
        }
    }

    // 将已标记的单词从 SRS 中弃用
    fun deleteMarkedWords(specificId: String) {
        // Each marked uid is deprecated one by one, then the selection is emptied and the empty
        // map is posted.
        deleteCache.keys.forEach { kp ->
            ReadingRepository().deprecateHSKSRS(id = kp)
        }
        resetDeleteCache()
        wannaDelete.value = deleteCache
    }

    // 下载阅读素材
    fun downloadReadingResources(specificId: String, downloadKps: List<String>, senctenceIds: List<String>, callback: (Int) -> Unit) {
        // The callback runs on an IO thread, so a caller that touches views must switch threads
        // first. It receives 5 before the download starts and when startDownload reports true, and
        // 4 when it reports false.
        viewModelScope.launch(Dispatchers.IO) {
            callback(5)
            val downloader = ReadingKpDownloader(specificId, downloadKps, senctenceIds)
            downloader.startDownload { done ->
                if (done) {
                    callback(5)
                } else {
                    callback(4)
                }
            }
        }
    }

    private class MasteryComparator : Comparator<WordItem> {
        /**
         * Lower mastery comes first.
         */
        override fun compare(o1: WordItem, o2: WordItem): Int {
            return o1.mastery.compareTo(o2.mastery)
        }
    }

    private class CreateTimeComparator : Comparator<WordItem> {
        override fun compare(o1: WordItem, o2: WordItem): Int {
            // The operands are swapped, which orders items newest createAt first.
            return o2.createAt.compareTo(o1.createAt)
        }
    }
}
