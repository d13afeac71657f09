/*
 * Loads the day's review mission, fetches any word and sentence data not yet stored locally, and
 * publishes the review ids and words through LiveData. Most work runs in viewModelScope on the IO
 * dispatcher, so results reach observers through postValue. createDownloadTask collects the
 * related sentences of the given words and asks HskReadingRepository which words and sentences are
 * missing. The resulting task is handed to ReadingKpDownloader. premiumType is read by every store
 * query here, and nothing in this class changes it from 0.
 */
package app.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.Word
import app.util.AppPrefs
import app.util.DateHelper
import app.util.PremiumMissionStore
import app.util2.shuffled
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.network.download.ReadingKpDownloader
import com.dorsara.cn.network.tasks.GetHSKBaseInfoTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewViewModel : ViewModel() {
    val key = AppPrefs.getDBKey()
    var premiumType = 0
        private set
    /**
     * GetHSKBaseInfoTask receives three callbacks: the first leads to succ, and both the second
     * and the third lead to error.
     */
    fun loadWordInfo(id : String, succ : () -> Unit, error : () -> Unit) {
        GetHSKBaseInfoTask(viewModelScope,AppPrefs.getDBKey(), listOf(id)).start({
            succ.invoke()
        }, {
            error.invoke()
        }, {
            error.invoke()
        })
    }

    fun downloadTask(task : ReadingKpDownloader.Task, callback : (Boolean)->  Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val downloader = ReadingKpDownloader(key, task.wids, task.sids)
            downloader.startDownload(callback)
        }
    }

    fun createDownloadTask(ids : List<String>) : ReadingKpDownloader.Task {
        val words = PremiumMissionStore.getWordSrsByIds(key, premiumType, ids)
        // Null or empty sentence ids are dropped and duplicates are merged, so [s1, null, s1, ""]
        // becomes [s1].
        val sentenceIds = words.map { it.relatedSentenceId }.filter { !it.isNullOrEmpty() }.distinct()
        // Missing words are looked up from the requested ids, not from the store results, so an id
        // with no SRS record is still checked.
        val wordIds = HskReadingRepository().getMissingWords(key, ids)
        val sentenceIds2 = HskReadingRepository().getMissingSentenceIds(key, sentenceIds)
        return ReadingKpDownloader.Task(wordIds,sentenceIds2)
    }
    val allEnableWordsSize = MutableLiveData<Int>()
    fun refreshEnableWordsSize() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = PremiumMissionStore.getWordSrsList(key, premiumType, true)
            allEnableWordsSize.postValue(list.size)
        }
    }
    val reviewMissionIds = MutableLiveData<List<String>>()
    val reviewMissionWords = MutableLiveData<List<Word>>()
    fun loadReviewMission() {
        viewModelScope.launch(Dispatchers.IO) {
            val reviewEndResult =
                ReadingRepository().getPremiumMissionsIfNeedCreated(
                    category = 0,
                    date = DateHelper.formatToday()
                )
            // A mission without a word part gives an empty queue, so reviewKps is empty.
            val reviewKps = PremiumMissionStore.getWordSrsByIds(key, premiumType, reviewEndResult.word?.queue ?: listOf())

            val newReviewTargetIds = reviewEndResult.word?.let {
                // Only entries with deprecate set are passed to reviewLeft, which returns the ids
                // still to be reviewed.
                val reviewIds = reviewKps.filter { it.deprecate }.map { it.uid }
                it.reviewLeft(reviewIds)
            } ?: listOf()

            if (reviewEndResult.word != null) {
                // nothing left to review: mark the word mission as finished
                if(newReviewTargetIds.isEmpty() && !reviewEndResult.word.isFinished) {
                    val word = reviewEndResult.word
                    word.isFinished = true
                    ReadingRepository().updatePremiumMission(key, 0, 1, DateHelper.formatToday(), word)
                }
            }
            // Ids are posted before the words, so observers can receive the ids while the word
            // list is still pending.
            reviewMissionIds.postValue(newReviewTargetIds)
            val task = createDownloadTask(newReviewTargetIds)
            // When a download is needed, words are posted only after it reports success; on
            // failure reviewMissionWords gets no new value.
            if(!task.isEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    val downloader = ReadingKpDownloader(key, task.wids, task.sids)
                    downloader.startDownload {
                        if(it) {
                            val words = PremiumMissionStore.getReadingWords(key, premiumType, newReviewTargetIds).map { it.covert2IWord() }
                            reviewMissionWords.postValue(words)
                        }
                    }
                }
            } else {
                val words = PremiumMissionStore.getReadingWords(key, premiumType, newReviewTargetIds).map { it.covert2IWord() }
                reviewMissionWords.postValue(words)
            }
        }
    }
    /**
     * Runs on the caller's thread, and the returned order is shuffled on every call.
     */
    fun getOnceReviewKpIds() : List<String> {
        val reviewKps = ReadingRepository().getPremiumEndlessReviewKps(key, premiumType)
        return reviewKps.shuffled()
    }

}
