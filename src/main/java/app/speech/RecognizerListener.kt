package app.speech

import android.speech.RecognitionService

/**
 * What a recognizer does with the calls a RecognitionService passes on to it.
 */
interface RecognizerListener {
    fun onStartListening(callback: RecognitionService.Callback?)

    fun onStopListening(callback: RecognitionService.Callback?)

    fun onCancel()

    fun onCheckSupport(parameter: String, callback: RecognitionService.Callback?)
}
