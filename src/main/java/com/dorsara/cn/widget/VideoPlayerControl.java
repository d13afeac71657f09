/*
 * Declares the operations a video player backend offers: checking availability, initializing or
 * starting from a path at a given speed, pausing, resetting, muting, releasing, and attaching the
 * AudioPlayer PlayerListener.
 */
package com.dorsara.cn.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.widget.AudioPlayer.PlayerListener;

public interface VideoPlayerControl {
    boolean isAvailable();
    void startPlayback(@NonNull String path, float speed, @Nullable PlayerListener listener);
    void release();
    void setMuted(boolean muted);
    void setCallback(@Nullable PlayerListener listener);
    void initialize(@NonNull Context context, @NonNull String uri, float speed, @Nullable PlayerListener listener);
    void pause();
    void reset();
    void setListener(@Nullable PlayerListener listener);
}
