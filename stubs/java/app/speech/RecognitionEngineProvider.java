/*
 * Stand-in for the speech recognition engine, a device service that can't be had here. The engine
 * it creates passes each call on to the project's NoOpRecognizer, so no result or error ever
 * reaches the callback.
 */
package app.speech;

import android.speech.RecognitionService;

public final class RecognitionEngineProvider {
    private RecognitionEngineProvider() {
    }

    public static Engine create() {
        return new Engine(new NoOpRecognizer());
    }

    public static final class Engine {
        private final RecognizerListener recognizer;

        Engine(RecognizerListener recognizer) {
            this.recognizer = recognizer;
        }

        public void initialize() {
        }

        public void startListening(String parameter, RecognitionService.Callback callback) {
            recognizer.onStartListening(callback);
        }

        public void stopListening(RecognitionService.Callback callback) {
            recognizer.onStopListening(callback);
        }

        public void cancel(RecognitionService.Callback callback) {
            recognizer.onCancel();
        }
    }
}
