package com.dorsara.cn.widget;

import android.content.Context;

import annotation.NonNull2;
import annotation.Nullable2;

import com.dorsara.cn.widget.PlayerListener;

/**
 * Player operations; path, uri and context must not be null, while any listener argument may be
 * null.
 */
public interface VideoPlayerControl {
    boolean isAvailable();
    void startPlayback(@NonNull2 String path, float speed, @Nullable2 PlayerListener listener);
    void release();
    void setMuted(boolean muted);
    void setCallback(@Nullable2 PlayerListener listener);
    void initialize(@NonNull2 Context context, @NonNull2 String uri, float speed, @Nullable2 PlayerListener listener);
    void pause();
    void reset();
    void setListener(@Nullable2 PlayerListener listener);
}
