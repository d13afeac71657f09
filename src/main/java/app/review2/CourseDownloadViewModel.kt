/*
 * Finds the knowledge-point ids that the current course needs but that are not stored locally,
 * then starts a KpDownloader to fetch them. Ids come from one of two places: the user's difficult
 * list, or every lesson with recorded progress. The WordFilter checks sort them into word, char
 * and grammar lists, and KpRepository narrows each list to the missing ones. Both download entry
 * points treat an empty result as success and pass it to endCb without calling startCb. Both then
 * check connectivity and go through launchDownload, which calls startCb and runs the downloader in
 * viewModelScope.
 */
package app.review2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.NetworkChecker
import app.util.KpJsonHelper as WordFilter
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import kotlinx.coroutines.async

class CourseDownloadViewModel : ViewModel() {
    val clazz = CourseManager.getLessonModuleClass()
    val userRepository = UserDataRepository()
    val kpRepository = KpRepository()
    val srsRepository = SRSRepository()
    /**
     * courseId is read once when the ViewModel is built, so every query and download here keeps
     * using that course even if the current course changes later.
     */
    val courseId = CourseManager.getCurrentCourseId()

    /**
     * 下载缺失的kp
     */
    fun downloadMissing(
        missingIds: Triple<List<String>, List<String>, List<String>>,
        startCb: () -> Unit,
        endCb: (Boolean) -> Unit,
        noNetWorkCallback: () -> Unit
    ) {

        // The Triple order is (words, chars, grammars), matching what getMissingIds returns. When
        // all three lists are empty, nothing is downloaded and endCb gets true without startCb
        // ever being called.
        if (missingIds.first.plus(missingIds.second).plus(missingIds.third).isEmpty()) {
            endCb.invoke(true)
            return
        }
        val hasNetwork = NetworkChecker.isNetworkAvailable(MainApp.context)
        if (!hasNetwork) {
            noNetWorkCallback.invoke()
            return
        }
        // The arguments are reordered to fit launchDownload's parameters: third (grammars), then
        // first (words), then second (chars).
        launchDownload(
            courseId,
            missingIds.third,
            missingIds.first,
            missingIds.second,
            startCb,
            endCb
        )
    }

    fun launchDownload(
        courseId: String,
        grammarIds: List<String>,
        wordIds: List<String>,
        charIds: List<String>,
        startCb: (() -> Unit)?,
        endCb: (Boolean) -> Unit
    ) {
        // startCb runs before the downloader is built. The download itself runs in viewModelScope,
        // so it is cancelled if the ViewModel is cleared. endCb is handed to startDownload, which
        // reports the result.
        startCb?.invoke()
        // KpDownloader takes words before grammars, unlike this method's own grammar-first
        // parameter order.
        val downloader = KpDownloader(
            courseId,
            wordIds,
            grammarIds,
            charIds,
        )
        viewModelScope.async {
            downloader.startDownload(endCb)
        }
    }
    fun downloadByType(
        type: Int,
        startCb: () -> Unit,
        endCb: (Boolean) -> Unit,
        noNetWorkCallback: () -> Unit
    ){
        val missingIds = getMissingIdsForType(type)
        // Only the list for the given type can be non-empty. Any type other than 0, 1 or 2 gives
        // three empty lists and ends here with endCb(true).
        if (missingIds.first.plus(missingIds.second).plus(missingIds.third).isEmpty()) {
            endCb.invoke(true)
            return
        }
        val hasNetwork = NetworkChecker.isNetworkAvailable(MainApp.context)
        // Unlike downloadMissing, the network check happens in checkStartAllowed inside each
        // branch. Only the list for the chosen type is passed on; the other two are passed as
        // empty lists.
        when (type) {
            // word
            0 -> {
                if (checkStartAllowed(hasNetwork, noNetWorkCallback, missingIds.first)) {
                    launchDownload(
                        courseId,
                        emptyList(),
                        missingIds.first,
                        emptyList(),
                        startCb,
                        endCb
                    )
                }
            }

            1 -> { // char
                if (checkStartAllowed(hasNetwork, noNetWorkCallback, missingIds.second)) {
                    launchDownload(
                        courseId,
                        emptyList(),
                        emptyList(),
                        missingIds.second,
                        startCb,
                        endCb
                    )
                }
            }
            2 -> { // grammar
                if (checkStartAllowed(hasNetwork, noNetWorkCallback, missingIds.third)) {
                    launchDownload(
                        courseId,
                        missingIds.third,
                        emptyList(),
                        emptyList(),
                        startCb,
                        endCb
                    )
                }
            }

        }
    }

    fun checkStartAllowed(hasNetwork: Boolean, noNetworkCallback: () -> Unit, list: List<String>): Boolean {
        // Blocks only when the device is offline and there is something to fetch. For example,
        // hasNetwork=false with list=[] still returns true.
        if (!hasNetwork && list.isNotEmpty()) {
            noNetworkCallback.invoke()
            return false
        }
        return true
    }

    /**
     * 获取缺失的kp，包括word和char和grammar
     */
    fun getMissingIds(): Triple<List<String>, List<String>, List<String>> {
        val difficultIds = userRepository.getDifficultIds(courseId)

        val chars = mutableListOf<String>()
        val words = mutableListOf<String>()
        val grammars = mutableListOf<String>()
        // The checks run in the order word, grammar, course. An id that matches several goes into
        // the first list it matches, and an id that matches none is dropped.
        difficultIds.forEach {
            when {
                WordFilter.isWordUid(it) -> words.add(it)
                WordFilter.isGrammarUid(it) -> grammars.add(it)
                WordFilter.isCourseUid(it) -> chars.add(it)
            }
        }
        val missingWords = kpRepository.getMissingWordIds(courseId, words)
        val missingGrammars = kpRepository.getMissingGrammarIds(courseId, grammars)
        val missingChars = kpRepository.getMissingCharIds(courseId, chars)
        return Triple(missingWords, missingChars, missingGrammars)
    }
    
    /**
     * 根据类型获取缺失的IDs
     * @param type 类型：0-词汇，1-汉字，2-语法
     * @return Triple<缺失的词汇ID, 缺失的汉字ID, 缺失的语法ID>
     */
    fun getMissingIdsForType(type: Int): Triple<List<String>, List<String>, List<String>> {
        val allProgress = userRepository.lessonProgressDao.getAllProgressInCourse(courseId)

        val lessonIds = allProgress.map { it.lessonId }
        // Collects kp ids for every lesson with a progress record in this course, not only the
        // user's difficult ones.
        val allKps = CourseManager.getCourseInfo().kpMappingRepository.getAllKpids(lessonIds,
            courseId
        )

        val chars = mutableListOf<String>()
        val words = mutableListOf<String>()
        val grammars = mutableListOf<String>()
        allKps.forEach {
            when {
                WordFilter.isWordUid(it) -> words.add(it)
                WordFilter.isGrammarUid(it) -> grammars.add(it)
                WordFilter.isCourseUid(it) -> chars.add(it)
            }
        }
        
        var missingWords = emptyList<String>()
        var missingChars = emptyList<String>()
        var missingGrammars = emptyList<String>()
        
        // 根据type参数决定计算哪种类型的缺失ID
        when (type) {
            0 -> { // 只计算词汇
                missingWords = kpRepository.getMissingWordIds(courseId, words)
            }
            1 -> { // 只计算汉字
                missingChars = kpRepository.getMissingCharIds(courseId, chars)
            }
            2 -> { // 只计算语法
                missingGrammars = kpRepository.getMissingGrammarIds(courseId, grammars)
            }
        }
        
        return Triple(missingWords, missingChars, missingGrammars)
    }


}
