/*
 * Ties a gallery to one page index so that a click calls the gallery's page-click handler with
 * that index and the clicked view.
 */
package app.kana2;

import android.view.View;

import com.dorsara.cn.widget.language.ja.kana.KanaNmonicsGallery;

public final class KanaNmonicsGalleryClickListener implements View.OnClickListener {
    public final KanaNmonicsGallery gallery;
    public final int index;

    public KanaNmonicsGalleryClickListener(KanaNmonicsGallery gallery, int index) {
        this.gallery = gallery;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The index is passed as given to the constructor; it is not range-checked here.
        KanaNmonicsGallery.onPageClick(gallery, index, view);
    }
}
