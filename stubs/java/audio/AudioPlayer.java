/*
 * Stand-in for the speech client library (not served by any registry): what one recognition run
 * reports to the screen that started it.
 */
package audio;

import java.util.List;

public interface AudioPlayer {
    void onReady();

    void onPartialResult(List<String> result);

    void onResult(List<String> result);

    void onError(int responseCode);
}
