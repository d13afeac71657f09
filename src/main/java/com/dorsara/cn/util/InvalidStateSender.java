/*
 * Sends a broadcast that carries an integer restart type. It takes the receiver intent from the
 * observer singleton, stores the type under the receiver's extra key, and broadcasts it through
 * the application context.
 */
package com.dorsara.cn.util;

import app.util.SelectStateObserver;

import android.content.Intent;

import com.dorsara.cn.base.MainApp;

import androidx.annotation.NonNull;

public final class InvalidStateSender {
    @NonNull
    public static final InvalidStateSender INSTANCE = new InvalidStateSender();

    public final void sendInvalidStateBroadcast(int type) {
        Intent intent = SelectStateObserver.INSTANCE.getInvalidStateReceiverIntent();
        intent.putExtra(InvalidStateReceiver.Companion.getRESTART_TYPE(), type);
        MainApp.Companion.getContext().sendBroadcast(intent);
    }
}
