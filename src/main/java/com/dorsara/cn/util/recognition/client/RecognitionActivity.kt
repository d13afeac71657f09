/*
 * Shows a randomly chosen sentence as a row of word views, runs speech recognition when the start
 * button is pressed, and colors green each word whose text or phonetic form appears in a
 * recognition hypothesis. onCreate checks the audio permission and recognizer availability, wires
 * the buttons, and loads the word pool from lessons that have progress in the current course. It
 * then shows the first sentence. The recognizer calls back through the AudioPlayer methods
 * (onReady, onPartialResult, onResult, onError), which update the hint text, re-enable the start
 * button and run highlightMatches. The view models in wvms are shared: loadRandomSentence rebuilds
 * them, highlightMatches colors them and the permission callback resets their colors.
 */
package com.dorsara.cn.util.recognition.client

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import audio.AudioPlayer
import audio.AudioUnit
import audio.CoinConsumeAdapter
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.kp.KpRepository
import com.dorsara.cn.widget.WordLayout
import app.databinding.RecongiBinding
import app.util2.ViewUtils
import app.util2.decodeWordSentences
import app.util2.phonetic
import app.util2.text2
import app.util2.kpWord
import app.model2.Lesson2
import app.model2.Topic
import app.model2.Word
import app.kp.UserDataRepository
import app.model4.ResourceItem
import app.util.CourseManager
import app.util.PermissionHelper
import app.util.buildWordLayoutViewModel
import app.model5.WordViewModel

private const val TAG = "RecognitionHelper"

class RecognitionActivity : MainActivity(), AudioPlayer {
    private lateinit var binding: RecongiBinding

    /**
     * Created on first access, which in practice is the isAvailable check in onCreate.
     */
    private val recognizer: CoinConsumeAdapter by lazy {
        CoinConsumeAdapter(this)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Filled once in onCreate and sampled by loadRandomSentence; while it is empty,
     * loadRandomSentence only clears the result text.
     */
    private val allWords = mutableListOf<ResourceItem>()
    /**
     * One view model per word of the current sentence, in the same order as the views in
     * binding.answer.
     */
    var wvms = mutableListOf<WordViewModel>()


    private var lastRecognitionTime = 0L
    /**
     * Cleared at the start of each highlightMatches pass, then containsWord appends each checked
     * word's trimmed text with no separator.
     */
    val allText = StringBuilder()
    /**
     * Set to the sentence whose words are currently displayed.
     */
    var answerSentence: Lesson2<out Word>? = null

    override fun onDestroy() {
        super.onDestroy()
        recognizer.release()
    }

    /**
     * Re-enables start, which was disabled when the run began, so the user can retry after an
     * error.
     */
    override fun onError(responseCode: Int) {
        showError(responseCode)
        binding.start.isEnabled = true
        binding.start.isClickable = true
    }

    fun showSpeakPrompt() {
        binding.statementHint.text = "You can Speak now"
    }

    /**
     * Only turns matched words green and never resets the others, so greens from earlier partial
     * results stay until the next start resets colors.
     */
    fun highlightMatches(ss: List<String>) {
        allText.clear()
        wvms.forEach { view ->
            val word = view.word
            if (word != null && containsWord(word, ss)) {
                view.setAndApplyDefaultColor(this, R.color.colorGreen, true)
            }
        }
    }

    fun clearStatus() {
        binding.statementHint.text = ""
    }

    /**
     * Start is re-enabled at once, while highlighting and the result text are posted to the main
     * looper with zero delay and run after the current message.
     */
    override fun onResult(result: List<String>) {
        clearStatus()
        binding.start.isEnabled = true
        binding.start.isClickable = true
        mainHandler.postDelayed({
            highlightMatches(result)
            binding.recognitionResult.text = result[0]
        }, 0)

    }

    /**
     * Unlike onResult, this updates the views directly without posting.
     */
    override fun onPartialResult(result: List<String>) {
        highlightMatches(result)
        binding.recognitionResult.text = result[0]
    }

    override fun onReady() {
        showSpeakPrompt()
    }

    fun showError(code: Int) {
        binding.statementHint.text = "ERROR:$code"
    }

    /**
     * A type 1 word always counts as spoken and adds nothing to allText. Any other word matches if
     * any hypothesis contains its trimmed text or phonetic, case-sensitively. For example, text
     * "cat" matches the hypothesis "a cat sat".
     */
    fun containsWord(word: Word, ss: List<String>) =
        if (word.type == 1) {
            true
        } else {
            val kpWord = word.kpWord
            val wordText = kpWord.text2.trim()
            allText.append(wordText)
            val phoneticText = kpWord.phonetic.trim()
            ss.any { it.contains(wordText, false) || it.contains(phoneticText, false) }
        }

    /**
     * Runs once the audio permissions are granted. It clears the previous result, restores word
     * colors and disables start until onResult, onError or stop re-enables it, then starts the
     * recognizer.
     */
    class PermissionGrantedCallback(
        private val activity: RecognitionActivity
    ) : PermissionHelper.OnActionListener {
        override fun onAction() {
            activity.showLoadingStatus()
            activity.binding.recognitionResult.text = ""
            activity.wvms.forEach { it.recoverColor() }
            activity.binding.start.isEnabled = false
            activity.binding.start.isClickable = false
            activity.recognizer.start()
        }

    }

    fun showLoadingStatus() {
        binding.statementHint.text = "loading for recognition ready"
    }

    @RequiresApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")

        binding = DataBindingUtil.setContentView(this, R.layout.layout_recongi)

        setContentView(binding.root)

        // The request uses code 100. Granting it is not required here, because the start button
        // asks again through requestPermissionsWithListener.
        if (AudioUnit.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_DENIED
        ) {
            Log.e(TAG, "audio recording permission denied & request")
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO), 100
            )
        } else {
            Log.e(TAG, "audio recording permission granted")
        }

        // Returning here skips the button listeners and the word loading, so the screen stays
        // inert.
        if (!recognizer.isAvailable(this)) {
            Toast.makeText(this, "Recognition not available", Toast.LENGTH_SHORT).show()
            return
        }
        binding.start.setOnClickListener {
            Log.d(TAG, "startRecognition()")
            requestPermissionsWithListener(
                PermissionGrantedCallback(this),
                PermissionHelper.AUDIO_PERMISSIONS
            )
        }

        // Enables the start button again and ends the recognizer's current run (resume() cancels it).
        binding.stop.setOnClickListener {
            binding.start.isEnabled = true
            binding.start.isClickable = true
            recognizer.resume()
        }
        binding.pickQuestion.setOnClickListener {
            loadRandomSentence()
        }

        val mdan = UserDataRepository()
        val ocn = CourseManager.courseLanguage
        val s = CourseManager.getCurrentCourseId()
        // Only lessons with a progress record in the current course contribute words.
        val progresses = mdan.lessonProgressDao.getAllProgressInCourse(s)
        val lessonIds = progresses.map { it.lessonId }

        var zhPhoneticWords = mutableListOf<String>()
        var enPhoneticWords = mutableListOf<String>()
        val topicGroups = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(s)
        val topics = mutableListOf<Topic>()
        topicGroups.forEach {
            topics.addAll(it.topics)
        }

        val topicWords = mutableMapOf<Topic, List<String>>()

        // Collects the word kp ids of each topic's lessons that have progress.
        topics.forEach {
            val sentenceIds = it.lessons.filter { lesson ->
                lesson.id in lessonIds
            }.map { lesson -> lesson.id }
            val wds: List<String> = CourseManager.getCourseInfo().kpMappingRepository.getWordKpids(sentenceIds, s)
            // true when the topic has a type-2 lesson that is not marked pro
            val isZhWd = it.lessons.any { lesson -> lesson.lessonType == 2 && (lesson.isPro() == null || lesson.isPro() == 0) }
            if (wds.isNotEmpty()) {
                topicWords[it] = if (isZhWd) {
                    wds
                }else {
                    emptyList()
                }

                // Zh ids come first and en ids second; both lists are concatenated below, so the
                // split only affects their order.
                if (isZhWd) {
                    zhPhoneticWords.addAll(wds)
                }else {
                    enPhoneticWords.addAll(wds)
                }

            }
        }

        // Loads the resource items for every collected id as the sentence pool.
        allWords.addAll(KpRepository().getWords(s, zhPhoneticWords + enPhoneticWords, CourseManager.getLessonModuleClass()))

        loadRandomSentence()
    }

    /**
     * Picks a random item, decodes its sentences and shows one at random. If decoding returns
     * null, the previous sentence and views stay.
     */
    fun loadRandomSentence() {
        binding.recognitionResult.text = ""
        val ws = allWords.randomOrNull() ?: return
        val sentences = ws.decodeWordSentences(this)
        if (sentences != null) {
            val hah = sentences.random()
            // Old views and view models are dropped together so wvms keeps matching the displayed
            // words.
            binding.answer.removeAllViews()
            wvms.clear()
            answerSentence = hah
            hah.words.forEach {
                val layout2 = WordLayout(this@RecognitionActivity)
                val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                // Gives each word view 5 dp of vertical margin.
                params.topMargin = ViewUtils.dpToPx(5)
                params.bottomMargin = ViewUtils.dpToPx(5)
                layout2.layoutParams = params
                val vm = buildWordLayoutViewModel(it)
                wvms.add(vm)
                layout2.bindModel(vm, false)
                binding.answer.addView(layout2)

            }
        }
    }
}
