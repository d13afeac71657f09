/*
 * Builds the rows of a word list and the state of its practice button. startDownload passes the
 * fetch for the given keys to GetWordInfo. loadWords then runs on the IO dispatcher: it reads the
 * stored words for those keys and joins each to its SRS record by uid. It marks the words found in
 * the collected set, orders the rows by sortMode and posts them to dataList. The two maps are
 * replaced on every load and are read by the sort branches right after, and buttonState is posted
 * again at the end of each load.
 */
package app.lesson5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter2.CharWordAdapter
import app.belvolia.manager.BelvoLiaManager
import app.belvolia.manager.ResultCallback
import app.kp.UserDataRepository2
import app.model.ExerciseStep
import app.model3.VocabItem
import app.model6.ViewEffect
import app.util.CourseManager
import app.util.DateHelper
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import com.dorsara.cn.network.tasks.belvolia.GetWordInfo
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BelvoLiaViewModel2 : ViewModel() {
    /**
     * Words keyed by uid, replaced whole on each load.
     */
    var rawResourceWordMap: Map<String, CharWord> = mapOf()
    /**
     * Holds only SRS records whose id is also a word uid, so a lookup by uid gives that word's
     * progress or null.
     */
    var rawSRSMap: Map<String, VocabItem> = mapOf()
    val dataList = MutableLiveData<List<CharWordAdapter.WordItem>>()
    var componentBook = false
    /**
     * Starts disabled with a shadow effect until the first load posts a new state.
     */
    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.ShadowEffect(),
            AppResources.string.practice
        )
    )

    fun startDownload(
        lang: String = BelvoLiaManager.DBKey,
        downloadKps: List<String>,
        callback: ResultCallback
    ) {
        // viewModelScope is the scope whose coroutines are cancelled when this ViewModel is
        // cleared.
        GetWordInfo.startDonwload(downloadKps, lang, viewModelScope, callback)
    }

    /**
     * The word map is assigned first because the SRS filter reads it. For example, words a and b
     * with SRS records a and c leave rawSRSMap holding only a.
     */
    private fun loadWordMaps(lang: String, downloadKps: List<String>) {
        val rawResourceWords = BelvoLiaManager.getCharWords(downloadKps, lang)
        rawResourceWordMap = rawResourceWords.associateBy { it.uid }
        val srsList = UserDataRepository2().getAllSRSGroup(lang)
        val srsMap = srsList.associateBy { it.id }
        rawSRSMap = srsMap.filter { rawResourceWordMap.containsKey(it.key) }
    }

    fun loadWords(lang: String = BelvoLiaManager.DBKey, downloadKps: List<String>, sortMode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The collected ids are read once into a set, so each row's isSelect check is a set
            // lookup.
            val selectedIds = BelvoLiaManager.getCollectedWords().map { it.id }.toSet()
            val viewList = mutableListOf<CharWordAdapter.WordItem>()
            loadWordMaps(lang, downloadKps)
            when (sortMode) {
                0 -> {
                    var lastTitle: String? = null
                    for ((kp, item) in rawResourceWordMap) {
                        val srs = rawSRSMap[kp]
                        item?.let {
                            viewList.add(CharWordAdapter.WordItem(it).apply {
                                mastery = srs?.requireMastery() ?: 0f
                                // The group title is the first letter of the trimmed romaji in
                                // upper case, so " kana" gives "K".
                                val initial = it.romaji.trim().substring(0, 1).uppercase(Locale.ENGLISH)
                                isSelect = selectedIds.contains(kp)
                                title = initial
                            })
                        }
                    }
                    val collator = java.text.Collator.getInstance(java.util.Locale.ENGLISH)
                    // The English collator orders romaji by language rules rather than by raw
                    // character codes.
                    Collections.sort(viewList) { a, b -> collator.compare(a.res.romaji, b.res.romaji) }
                    lastTitle=null
                    // Flags the first row of each run of equal titles once sorting is done. Titles
                    // A, A, B flag rows 0 and 2.
                    for (v in viewList){
                        if(lastTitle!=v.title){
                            v.isFirstDiffirentTitle=true
                            lastTitle=v.title
                        }
                    }
                    dataList.postValue(viewList)
                }
                /**
                 * 时间 - 由大到小
                 */
                1 -> {
                    for ((kp, item) in rawResourceWordMap) {
                        val srs = rawSRSMap[kp]
                        item?.let {
                            viewList.add(CharWordAdapter.WordItem(it).apply {
                                mastery = srs?.requireMastery() ?: 0f
                                createAt = srs?.createdAt ?: 0
                                // createdAt is scaled by 1000, so it is read as seconds. A word
                                // with no SRS record uses 0 for both its sort key and its date.
                                title = DateHelper.formatMillis("yyyy-MM-dd", (srs?.createdAt ?: 0L) * 1000L)
                                isSelect = selectedIds.contains(kp)
                            })
                        }
                    }
                    if (viewList.size > 1) {
                        // Newest rows come first, and rows with equal timestamps sit together, so
                        // the header pass below sees each date as one run.
                        viewList.sortByDescending { it.createAt }
                    }
                    var lastTitle: String? = null
                    for (v in viewList){
                        if(lastTitle!=v.title){
                            v.isFirstDiffirentTitle=true
                            lastTitle=v.title
                        }
                    }
                    dataList.postValue(viewList)
                }
                /**
                 * 掌握度 - 由小到大
                 */
                2 -> {
                    for ((kp, item) in rawResourceWordMap) {
                        val srs = rawSRSMap[kp]
                        item?.let {
                            viewList.add(CharWordAdapter.WordItem(it).apply {
                                mastery = srs?.requireMastery() ?: 0f
                                isSelect = selectedIds.contains(kp)
                            })
                        }
                    }
                    if (viewList.size > 1) {
                        // Ascending mastery, so words with no SRS record, which hold 0, lead the
                        // list.
                        viewList.sortBy { it.mastery }
                    }
                    dataList.postValue(viewList)
                }

                3 -> {
                    for ((kp, item) in rawResourceWordMap) {
                        val srs = rawSRSMap[kp]
                        item?.let {
                            viewList.add(CharWordAdapter.WordItem(it).apply {
                                mastery = srs?.requireMastery() ?: 0f
                                isSelect = selectedIds.contains(kp)
                            })
                        }
                    }
                    // No sort here, so rows keep the map's order, which associateBy takes from
                    // getCharWords. Any other sortMode posts no list but still updates the button.
                    dataList.postValue(viewList)
                }
            }

            // Practice is enabled when any word was loaded, whether or not it has an SRS record.
            val state =
                if (rawResourceWordMap.isEmpty()) ExerciseStep.STATE_DISABLE else ExerciseStep.STATE_ENABLE
            // postValue is used because this coroutine runs off the main thread.
            this@BelvoLiaViewModel2.buttonState.postValue(
                ExerciseStep(
                    state,
                    ViewEffect.GlowEffect(),
                    AppResources.string.practice
                )
            )
        }
    }
}
