/*
 * Stand-in for the speech client library (not served by any registry). It runs recognition through
 * the platform SpeechRecognizer against the recognition service this app declares, and reports each
 * run to the host screen, which is the AudioPlayer.
 */
package audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

public final class CoinConsumeAdapter implements RecognitionListener {
    private final Context context;
    private final AudioPlayer player;
    private SpeechRecognizer recognizer;

    public <T extends Context & AudioPlayer> CoinConsumeAdapter(T host) {
        this.context = host;
        this.player = host;
    }

    /** The recognition service declared by the app, or null when it declares none. */
    private static ComponentName findService(Context context) {
        Intent intent = new Intent(RecognitionService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return null;
        }
        return new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name);
    }

    public boolean isAvailable(Context context) {
        return findService(context) != null;
    }

    public void start() {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context, findService(context));
            recognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    /** Ends the current run, so that the next start begins a fresh one. */
    public void resume() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    private static List<String> texts(Bundle results) {
        ArrayList<String> list = results == null ? null
                : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        player.onReady();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        List<String> texts = texts(partialResults);
        if (!texts.isEmpty()) {
            player.onPartialResult(texts);
        }
    }

    @Override
    public void onResults(Bundle results) {
        List<String> texts = texts(results);
        if (texts.isEmpty()) {
            player.onError(SpeechRecognizer.ERROR_NO_MATCH);
        } else {
            player.onResult(texts);
        }
    }

    @Override
    public void onError(int error) {
        player.onError(error);
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
