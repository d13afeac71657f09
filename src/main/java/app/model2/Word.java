package app.model2;

import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.MediaPathConfig;
import app.model6.ResourceFile;

public interface Word {

    void setType(int val);
    int getType();

    boolean isNewWord();

    void setNewWord(boolean val);

    boolean isNewGrammar();

    void setNewGrammar(boolean val);

    void setHighlighted(boolean val);

    boolean isHighlighted();

    void setHidden(boolean val);
    boolean isHidden();

    /**
     * Uid, gid and pos are nullable, so callers must check before use.
     */
    @Nullable String getUid();

    void setUid(@Nullable String uid);

    @Nullable String getGid();

    void setGid(@Nullable String gid);

    @Nullable List<Integer> getPos();

    void setPos(@Nullable List<Integer> pos);

    /**
     * getCopy, findOriginWord and getBlankWordSpacer are annotated never to return null.
     */
    @NonNull Word getCopy();

    @NonNull Word findOriginWord();

    @NonNull Word getBlankWordSpacer();

    @NonNull Set<ResourceFile> provideResources(@NonNull MediaPathConfig mediaPaths);
}
