/*
 * Backs the review screen with today's review missions, word and grammar progress, and the
 * downloads of any knowledge points that are missing locally. Missions and progress are read from
 * ReviewMissionManager when the model is built, and refreshState reads them again. refreshState
 * then publishes remaining counts, the button step, the endless-mode state and, optionally, a
 * reward through LiveData. checkAndDownload sorts ids by kind, asks KpRepository which are
 * missing, and downloads only those when the network is up. A separate MissionProcessor is tracked
 * with a downloading flag and forwarded states.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kp.ReviewMissionManager
import app.kp.UserDataRepository
import app.model.ExerciseStep
import app.model.LessonProgress
import app.model.LessonResult
import app.model6.ViewEffect
import app.util.AiReviewManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.DateHelper
import app.util.KpJsonHelper
import app.util.NetworkChecker
import app.util.SingleLiveEvent
import com.dorsara.cn.AppResources
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.network.download.KpDownloader
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import preload.MissionProcessor

class ReviewViewModel2 : ViewModel() {
    companion object {
        const val STATE_NONE = 0
        const val STATE_ACTIVE = 1
        const val STATE_FINISHED = 2
    }
    private var downloading = false
    private var processor: MissionProcessor? = null
    fun cancel(){
        downloading =false
        processor?.cancel()
    }
    /**
     * Unlike ProcessViewModel, cb is invoked directly on whatever thread the processor reports
     * from, with no switch to Main.
     */
    fun observeProcessor(processor: MissionProcessor,lifecycleOwner: LifecycleOwner,cb:(Int)->Unit){
        processor.stateCb = {
            // these states end the current processing
            if(it == 4 || it == 5 || it == 6 || it == 7){
                downloading = false
                this.processor = null
            }
            cb(it)
        }
        this.processor=processor
        downloading = true
        this.processor?.start()
    }
    /**
     * Property initializers run in declaration order, so courseId and aireviewMissonRepository
     * must stay above kpids, wordProcess and grammarProcess, which read them.
     */
    val courseId = CourseManager.getCurrentCourseId()
    val clazz = CourseManager.getLessonModuleClass()
    val kpRepository = KpRepository()

    val userRepository = UserDataRepository()
    val aireviewMissonRepository = ReviewMissionManager()
    var kpids = aireviewMissonRepository.getMissionsIfNeedCreated(courseId, DateHelper.formatToday())
    var wordProcess =aireviewMissonRepository.getProgress(courseId, 1)
    var grammarProcess =aireviewMissonRepository.getProgress(courseId, 2)
    /**
     * startCb is posted to Main and may run after the download has begun; endCb runs from the
     * downloader's own callback, on whatever thread that uses.
     */
    private fun downloadKps(courseId: String,grammarKpIds: List<String>, wordKpIds: List<String>, charkpIds: List<String>,startCb:()->Unit,endCb:(Boolean)->Unit){
        viewModelScope.launch(Dispatchers.Main) {
                startCb()
        }
        // KpDownloader takes the ids in word, grammar, char order, which differs from this
        // method's parameter order.
        val downloader = KpDownloader(courseId,wordKpIds,grammarKpIds,charkpIds)
        viewModelScope.async {
            downloader.startDownload {
                endCb(it)
            }
        }
    }
    /**
     * A null listKps means today's mission kpids are checked instead.
     */
    fun checkAndDownload(listKps:List<String>?, startCb:()->Unit, endCb:(Boolean)->Unit,noNetWorkCallback:()->Unit){
        // The names follow the Triple order from collectMissingIds: word, char, grammar.
        val (wordids,charids,grammarids) = collectMissingIds(listKps)
        if ((wordids+charids+grammarids).isEmpty()){
                // Nothing is missing, so endCb(true) runs at once on the caller's thread and
                // startCb is never called.
                endCb(true)
        }else{
            if (!NetworkChecker.isNetworkAvailable(MainApp.context)){
                    // Offline, only noNetWorkCallback runs; neither startCb nor endCb is called.
                    noNetWorkCallback()
            }else {
                downloadKps(courseId, grammarids, wordids, charids, startCb, endCb)
            }
        }
    }
    fun isDownloading(): Boolean {
        return downloading
    }
    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }
    var wordSize = MutableLiveData<Int>()
    var grammarSize = MutableLiveData<Int>()
    var openEndlessState = MutableLiveData<Int>()
    var buttonLive = MutableLiveData<ExerciseStep>()
    var rewardInfo = SingleLiveEvent<LessonResult>()
    // Sorts the uids by kind and returns the ids missing locally as (word, char, grammar)
    fun collectMissingIds(list:List<String>?):Triple<List<String>,List<String>,List<String>>{
        val charkpids = mutableListOf<String>()
        val wordkpids = mutableListOf<String>()
        val grammarkpids = mutableListOf<String>()
        // Each id is tested as word, then grammar, then course, and goes only into the first list
        // that matches; ids that match none are dropped.
        if (list == null){
            kpids.forEach {id->
                when {
                    KpJsonHelper.isWordUid(id.uid)->{
                        wordkpids.add(id.uid)
                    }
                    KpJsonHelper.isGrammarUid(id.uid)->{
                        grammarkpids.add(id.uid)
                    }
                    KpJsonHelper.isCourseUid(id.uid)->{
                        charkpids.add(id.uid)
                    }
                }
            }
        }else{
            list.forEach { id->
                when {
                    KpJsonHelper.isWordUid(id)->{
                        wordkpids.add(id)
                    }
                    KpJsonHelper.isGrammarUid(id)->{
                        grammarkpids.add(id)

                    }
                    KpJsonHelper.isCourseUid(id)->{
                        charkpids.add(id)
                    }
                }
            }
        }
        // These repository lookups run on the caller's thread.
        val wordids = kpRepository.getMissingWordIds(courseId,wordkpids)
        val grammarids = kpRepository.getMissingGrammarIds(courseId,grammarkpids)
        val charids = kpRepository.getMissingCharIds(courseId,charkpids)
        return Triple(wordids,charids,grammarids)
    }
    fun markAnimateDate(){
        userRepository.setStuff(UserStuff("animate_date", DateHelper.formatToday()))
    }
    /**
     * The stored value is today's formatted date, so this becomes false on the next day, and it is
     * false when nothing is stored.
     */
    fun isAnimateToday(): Boolean {
        return userRepository.getStuff("animate_date")?.stringValue() == DateHelper.formatToday()
    }
    /**
     * Reloads the missions and progress before publishing anything, so the values posted below
     * reflect current data.
     */
    fun refreshState(context:Context, completeMissionWhenFinished:Boolean=false){
        kpids = aireviewMissonRepository.getMissionsIfNeedCreated(courseId, DateHelper.formatToday())
        wordProcess =aireviewMissonRepository.getProgress(courseId, 1)
        grammarProcess =aireviewMissonRepository.getProgress(courseId, 2)
        // When there is no progress record, the remaining count is posted as 0.
        wordSize.postValue(wordProcess?.infoEntity?.reviewLeft() ?: 0)
        grammarSize.postValue(grammarProcess?.infoEntity?.reviewLeft() ?: 0)
        val (wordToday,grammarToday) =aireviewMissonRepository.getTodayReviewNum(courseId)
        val todayFinished = aireviewMissonRepository.isMissionFinished(courseId)
        // The label is btn_start while no word reviews have been done today, and btn_continue
        // afterwards.
        buttonLive.postValue(ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(),if (wordToday == 0){
            AppResources.string.btn_start
        }else{
            AppResources.string.btn_continue
        }))
        // Endless mode is ACTIVE only when the mission is finished and grammarToday is nonzero; a
        // grammarToday of 0 gives FINISHED whatever todayFinished is, and anything else gives
        // NONE.
        if (todayFinished && grammarToday != 0){
            if (completeMissionWhenFinished){
                val oldXp =userRepository.getDailyGoal().curXp
                val baseBoost = AiReviewManager.getReviewedSize(courseId)

                // With nothing reviewed, the multiplier is 1 and the gain stays 0; otherwise, for
                // example, 12 reviewed with a streak-guard count of 3 gives 36 XP.
                val unfinishedCount = if (baseBoost == 0) {
                    1
                } else {
                    DailyMissionManager.getStreakGuardCount()
                }
                // XP gain is the reviewed size scaled by the amplify rate
                val realXpGain = baseBoost * unfinishedCount
                // addXp returns the new total, which is stored alongside oldXp in the result.
                val curXp = userRepository.addXp(courseId,realXpGain)
                val rewardInfo = LessonResult(oldXp,realXpGain, 0,curXp, 0)
                rewardInfo.amplifieRate = unfinishedCount
                val progress = LessonProgress().apply {
                    info.xpInfo = rewardInfo
                    info.reviewedSize = AiReviewManager.getReviewedSize(courseId)
                }
                rewardInfo.missionStateObj =DailyMissionManager.updateMissionProgress(progress)
                rewardInfo.badgeUpdateInfo =BadgeManager.takeProgressList()
                // The reward is posted before openEndlessState, but postValue delivers both later
                // on the main thread.
                this.rewardInfo.postValue(rewardInfo)
            }
            openEndlessState.postValue(STATE_ACTIVE)
        }else{
            if (grammarToday==0){
                openEndlessState.postValue(STATE_FINISHED)
            }else{
                openEndlessState.postValue(STATE_NONE)
            }
        }
    }
}
