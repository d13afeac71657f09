/*
 * Declares a player contract over a queue of play requests, with queue edits, playback controls,
 * state and index queries, and Kotlin function callbacks for state, index and completion changes.
 */
package com.dorsara.cn.widget.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;

public interface AudioPlayer {
    int getCurrentState();

    int getIndex();

    int getTotal();

    boolean getUserRequestPause();

    void enqueue(@NonNull AudioPlaybackControl.PlayRequest item);

    void pause();

    void play();

    void prepend(@NonNull AudioPlaybackControl.PlayRequest item);

    void remove(@NonNull AudioPlaybackControl.PlayRequest item);

    void replace(@NonNull AudioPlaybackControl.PlayRequest item);

    void resume();

    /**
     * Callbacks are Kotlin function types, so a Java implementation of invoke must return
     * Unit.INSTANCE.
     */
    void setPrimaryStateCallback(@NonNull Function1<? super Integer, Unit> callback);

    void setStateChangeCallback(@NonNull Function1<? super Integer, Unit> callback);

    void setUserRequestPause(boolean value);

    void stop();

    /**
     * Each per-item hook takes the non-null request the event concerns.
     */
    void onItemStart(@NonNull AudioPlaybackControl.PlayRequest item);

    void onItemEnd(@NonNull AudioPlaybackControl.PlayRequest item);

    void onItemError(@NonNull AudioPlaybackControl.PlayRequest item);

    /**
     * The callback receives two Integer arguments and returns Unit.
     */
    void setIndexChangeCallback(@NonNull Function2<? super Integer, ? super Integer, Unit> callback);

    void setCompeleteCallback(@NonNull Function0<Unit> callback);

    void insert(@NonNull AudioPlaybackControl.PlayRequest item);

    void skip(@NonNull AudioPlaybackControl.PlayRequest item);
}
