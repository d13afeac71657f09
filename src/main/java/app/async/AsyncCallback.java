package app.async;

import androidx.annotation.NonNull;

import app.annotation.ResultThread;

/**
 * Hands results to a registered receiver.
 * */
public interface AsyncCallback<T> {

    /**
     * @param receiver gets the results
     * */
    void subscribe(@NonNull Receiver<T> receiver);

    /**
     * Passed to subscribe, it receives each result wrapped in an AudioUnit.
     */
    interface Receiver<T> {

        @ResultThread
        void onResult(AudioUnit<T> result);

    }


}
