/*
 * Android speech recognition service that hands each start, stop and cancel request, along with
 * its callback, to a single recognizer created lazily by RecognitionEngineProvider. onCreate
 * initializes that recognizer before any request is forwarded.
 */
package com.dorsara.cn.util.recognition.service

import android.content.Intent
import android.speech.RecognitionService
import app.util2.logTag
import app.speech.RecognitionEngineProvider

class CommonRecognitionService : RecognitionService() {
    val tag = "RecognitionService"

    val recognizer by lazy {
        RecognitionEngineProvider.create()
    }

    override fun onCancel(listener: Callback?) {
        "onCancel".logTag(tag)
        recognizer.cancel(listener)
    }

    override fun onCreate() {
        super.onCreate()
        recognizer.initialize()
    }

    override fun onStartListening(intent: Intent?, listener: Callback?) {
        "onStartLinging".logTag(tag)
        // The intent's extras are not passed on, so the engine receives only the callback.
        recognizer.startListening("", listener)
    }

    override fun onStopListening(listener: Callback?) {
        "onStopListening".logTag(tag)
        recognizer.stopListening(listener)
    }

}
