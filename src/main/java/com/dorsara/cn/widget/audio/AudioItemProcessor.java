package com.dorsara.cn.widget.audio;

import androidx.annotation.NonNull;

public interface AudioItemProcessor {
    /**
     * Must return a non-null item, even when nothing changes.
     */
    @NonNull
    AudioDialogViewContract.PlayAction transform(@NonNull AudioDialogViewContract.PlayAction item);

    void consume(@NonNull AudioDialogViewContract.PlayAction item);
}
