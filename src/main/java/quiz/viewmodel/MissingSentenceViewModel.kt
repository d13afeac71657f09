/*
 * Runs a fill-in-the-missing-sentence exercise. At construction the type-0 words of the first
 * missing sentence become shuffled layout tiles, and checkAnswer grades the word list it is given.
 * The answer view, text and audio come from whichever missing sentence matched. checkAnswer stores
 * that index in userAnswerHitMissingSentencesIndex, so buildAnswerView, getAnswer and
 * getAnswerResource reflect the match only after it runs; while the index is -1 they fall back to
 * the first missing sentence.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.MissingSentenceQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect.GlowEffect
import app.model6.ViewEffect.OutlineEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import app.util2.shuffled
import com.dorsara.cn.AppResources

class MissingSentenceViewModel<T : Word>(
    val question: MissingSentenceQuestion<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE,GlowEffect(),AppResources.string.btn_check))
    val sentence = question.sentence
    val missinSentences = question.missingSentences
    private val missingRoleA = question.missingRoleA
    /**
     * Index into missinSentences of the sentence that the last graded answer matched, either
     * exactly or through a substitute; -1 means no match or not yet graded.
     */
    var userAnswerHitMissingSentencesIndex = -1

    fun updateButtonState(isEnable:Boolean){
        buttonState.value = ExerciseStep( if(isEnable) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
            GlowEffect(),AppResources.string.btn_check
        )
    }
    fun checkAnswer(answer: Any? = null):AnswerState{
        // Disables the button with an outline effect before grading, changing the current step in
        // place.
        buttonState.value = buttonState.value?.apply {
            op = OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        // Starts as wrong, so a failed cast below returns a wrong result with no userAnswer.
        var  result = AnswerState(false,AnswerState.STATUS_WRONG)
        try{
            // A null answer makes this cast throw, and the empty catch then returns the default
            // result.
            val userAnswer = answer as List<Word>
            userAnswerHitMissingSentencesIndex = -1
            // First pass: exact match against each missing sentence's type-0 words; the -1 check
            // keeps the earliest matching index.
            missinSentences.forEachIndexed { index, lesson ->
                //匹配对的情况
                if(userAnswerHitMissingSentencesIndex==-1){
                    val sentenceWords = lesson.words.filter { it.type==0 }
                    val isSame = WordTextFormatter.instance.isSameWordList(userAnswer,sentenceWords)
                    if(isSame){
                        result = AnswerState()
                        userAnswerHitMissingSentencesIndex = index
                    }
                }
            }
            if(userAnswerHitMissingSentencesIndex==-1){
                // This pass runs only when nothing matched exactly. It checks every substitute of
                // every missing sentence, and a hit is accepted as possible. The recorded index is
                // that of the owning sentence: a substitute of missinSentences[1] sets it to 1.
                missinSentences.forEachIndexed { index, lesson ->
                    //匹配类似答案的情况
                    lesson.substitutes?.forEach { similarSentence ->
                        if(userAnswerHitMissingSentencesIndex==-1){
                            val sentenceWords = similarSentence.words.filter { it.type==0 }
                            val isSame = WordTextFormatter.instance.isSameWordList(userAnswer,sentenceWords)
                            if(isSame){
                                result = AnswerState(true,AnswerState.STATUS_POSSIBLE)
                                userAnswerHitMissingSentencesIndex = index
                            }
                        }
                    }
                }
            }

            //错误的情况
            if(result.status == AnswerState.STATUS_WRONG){
                // Only wrong answers get a userAnswer: the word texts joined by spaces.
                result.userAnswer = WordTextFormatter.instance.joinWordTexts(userAnswer, " ")
            }
        }catch (e:Exception){

        }
        return result
    }
    fun buildAnswerView(context: Context, answerState: AnswerState):QuestionViewState{
        // Renders the matched sentence, or the first one when nothing matched; canAnswer is passed
        // to AnswerRenderer along with it.
        val appearMissingSentences = if(userAnswerHitMissingSentencesIndex==-1) missinSentences.first() else missinSentences[userAnswerHitMissingSentencesIndex]
        val sentenceLayout = SentenceLayout(context)
        AnswerRenderer.addSentence(answerState.canAnswer,appearMissingSentences,CourseManager.getLessonModuleClass(),sentenceLayout)
        val answerResource = getAnswerResource()
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = answerResource
        )
    }
    fun isMissingRoleA():Boolean{
        return missingRoleA
    }
    var keysStyleWords = LinkedHashMap<LayoutParams,Int>()
    var tagsStyleWords = LinkedHashMap<LayoutParams, Int>()
    /**
     * Maps each tile layout back to the Word it was built from.
     */
    val key2WordLabelMap = HashMap<LayoutParams, T>()
    init {
        // Replaces the map that the declaration above created.
        keysStyleWords = LinkedHashMap()
        // Words are shuffled before the filter, so the type-0 words end up in random order;
        // first() throws if missinSentences is empty.
        val layoutParamslList = missinSentences.first().words.shuffled().filter { it.type==0 }
        layoutParamslList.forEach {
            val layout = convert2WordLayoutViewModel(it)
            key2WordLabelMap[layout] = it
            // Margins are given in dp and converted to pixels.
            layout.margins = listOf(dpToPx(3),dpToPx(5),dpToPx(3),dpToPx(3))
            // The LinkedHashMap keeps the shuffled insertion order, and every tile is stored with
            // the value 1.
            keysStyleWords[layout] = 1
        }
    }
    fun getAnswer():String{
        val appearMissingSentences = if(userAnswerHitMissingSentencesIndex==-1) missinSentences.first() else missinSentences[userAnswerHitMissingSentencesIndex]
        return WordTextFormatter.instance.sentenceToText(appearMissingSentences)
    }
    fun getAnswerResource(): ResourceFile? {
        val appearMissingSentences = if(userAnswerHitMissingSentencesIndex==-1) missinSentences.first() else missinSentences[userAnswerHitMissingSentencesIndex]
        // Returns the first resource of the matched or fallback sentence, or null when it has
        // none.
        return appearMissingSentences.requireResource(repo, false).firstOrNull()
    }


    class Factory<E : Word>(private val repo: MediaPathConfig, private val model: MissingSentenceQuestion<E>) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a MissingSentenceViewModel with the question
            // and repo given to the factory.
            return MissingSentenceViewModel(model,repo) as T
        }
    }

}
