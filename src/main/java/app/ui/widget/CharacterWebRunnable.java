/*
 * Runs CharacterView.evaluateScript with the view, script and ValueCallback fixed at construction,
 * so the evaluation can be posted as a Runnable; running it again repeats the same call with the
 * same arguments.
 */
package app.ui.widget;

import android.webkit.ValueCallback;

import com.dorsara.cn.widget.CharacterView;

public final class CharacterWebRunnable implements Runnable {
    public final CharacterView characterView;
    public final String script;
    public final ValueCallback callback;

    public CharacterWebRunnable(CharacterView characterView, String script, ValueCallback valueCallback) {
        this.characterView = characterView;
        this.script = script;
        this.callback = valueCallback;
    }

    @Override
    public final void run() {
        CharacterView.evaluateScript(this.characterView, this.script, this.callback);
    }
}
