/*
 * Declares a contract to transform a play request into another and to consume requests.
 */
package com.dorsara.cn.widget.audio;

import androidx.annotation.NonNull;

public interface AudioItemProcessor {
    @NonNull
    AudioPlaybackControl.PlayRequest transform(@NonNull AudioPlaybackControl.PlayRequest item);

    void consume(@NonNull AudioPlaybackControl.PlayRequest item);
}
