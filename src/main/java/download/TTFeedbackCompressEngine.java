/*
 * Compression engine for the picture selector library that does no work itself: each request, with
 * its context, source list and result callback, goes to
 * TTFeedbackActivity.ImagePicker.Engines.compressFiles, and no state is kept.
 */
package download;

import android.content.Context;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

import java.util.ArrayList;

public final class TTFeedbackCompressEngine implements CompressFileEngine {
    @Override public void onStartCompress(Context context, ArrayList source, OnKeyValueResultCallbackListener call) {
        TTFeedbackActivity.ImagePicker.Engines.compressFiles(context, source, call);
    }
}
