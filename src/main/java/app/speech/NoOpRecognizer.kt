/*
 * RecognizerListener whose methods all do nothing, so callers get no recognition work and the
 * passed callbacks are never invoked.
 */
package app.speech

import android.speech.RecognitionService

class NoOpRecognizer : RecognizerListener {
    override fun onStartListening(callback: RecognitionService.Callback?) {

    }

    override fun onStopListening(callback: RecognitionService.Callback?) {

    }

    override fun onCancel() {

    }

    override fun onCheckSupport(parameter: String, callback: RecognitionService.Callback?) {

    }

}
