/*
 * Click handler bound to one word and its pinyin. Each tap passes four values to
 * WordCollectButton.onViewClick: the WordCollectButton, both strings and the tapped view, so each
 * word needs its own instance.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.WordCollectButton;

public final class WordCollectTapListener implements View.OnClickListener {
    public final WordCollectButton button;
    public final String word;
    public final String pinyin;

    public WordCollectTapListener(WordCollectButton button, String word, String pinyin) {
        this.button = button;
        this.word = word;
        this.pinyin = pinyin;
    }

    @Override
    public final void onClick(View view) {
        WordCollectButton.onViewClick(button, word, pinyin, view);
    }
}
