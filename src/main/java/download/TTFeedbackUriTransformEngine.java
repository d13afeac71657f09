/*
 * Picture selector engine for turning a source path into a file: it hands the context, path, MIME
 * type and result callback to TTFeedbackActivity.ImagePicker.Engines.transformUri and keeps no
 * state of its own.
 */
package download;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.dorsara.cn.ui.lesson.teachertalk.TTFeedbackActivity;

public final class TTFeedbackUriTransformEngine implements UriToFileTransformEngine {
    @Override public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
        TTFeedbackActivity.ImagePicker.Engines.transformUri(context, srcPath, mimeType, call);
    }
}
