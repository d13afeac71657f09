/*
 * Drives a picture-choice exercise for one sentence. The correct picture name is mixed into the
 * shuffled option list, the view reports the chosen index through curSelect, and checkAnswer
 * grades it. The button starts disabled and enableButton turns it on. checkAnswer disables it
 * again, and buildAnswerView then renders the sentence with its audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.SentenceChoiceExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect.GlowEffect
import app.model6.ViewEffect.OutlineEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.AppResources

class ChoiceViewModel4<T : Word>(val question: SentenceChoiceExercise<T>,val repo: MediaPathConfig):ViewModel() {
    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE,GlowEffect(),AppResources.string.btn_check))
    private val sentence = question.sentence
    val picFileName = question.picFilename
    /**
     * The correct file name is appended and the list is shuffled once at construction, so indices
     * in curSelect stay stable for the model's life.
     */
    val options = (question.optionsWithFixedOptions.plus(picFileName)).shuffled()
    /**
     * Index into options of the user's choice; it is null until a value is posted.
     */
    var curSelect = MutableLiveData<Int>()
    fun enableButton(){
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, GlowEffect(), AppResources.string.btn_check)
    }
    fun checkAnswer(answer: Any? = null):AnswerState{
        buttonState.value = buttonState.value?.apply {
            op = OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        // The answer argument is not read. Grading compares options[curSelect] with picFileName,
        // so options [b, pic, c] with curSelect 1 is correct; with no selection the result is
        // wrong and has no userAnswer.
        if(curSelect.value!=null){
            return if(options[curSelect.value!!] == picFileName){
                AnswerState()
            }else{
                AnswerState(false,AnswerState.STATUS_WRONG,userAnswer = options[curSelect.value!!])
            }
        }
        return AnswerState(false,AnswerState.STATUS_WRONG)
    }
    fun buildAnswerView(context: Context, answerState:AnswerState):QuestionViewState{
        val answerLayout = SentenceLayout(context)
        val audio = getAnswerResource()
        AnswerRenderer.addSentence(answerState.canAnswer,sentence,CourseManager.getLessonModuleClass(),answerLayout)
        // The picture is attached only when the answer is not accepted, and it is null if the repo
        // has no entry for it.
        val image = if(!answerState.canAnswer) repo.imageEntries(picFileName).firstOrNull() else null
        return QuestionViewState(
            view = answerLayout,
            answerState = answerState,
            image = image,
            audio = audio
        )
    }
    fun getAnswer():String{
        return WordTextFormatter.instance.sentenceToText(sentence)
    }

    fun getAnswerResource(): ResourceFile? {
        return sentence.requireResource(repo, false).firstOrNull()
    }

    fun getAudioSentence():Lesson2<T>{
        return sentence
    }

    class Factory<E : Word>(private val repo: MediaPathConfig, private val model: SentenceChoiceExercise<E>) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChoiceViewModel4(model,repo) as T
        }
    }


}
