package app.model2;

import java.util.List;
import java.util.Set;

import annotation.NonNull2;
import annotation.Nullable2;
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
    @Nullable2 String getUid();

    void setUid(@Nullable2 String uid);

    @Nullable2 String getGid();

    void setGid(@Nullable2 String gid);

    @Nullable2 List<Integer> getPos();

    void setPos(@Nullable2 List<Integer> pos);

    /**
     * getCopy, findOriginWord and getBlankWordSpacer are annotated never to return null.
     */
    @NonNull2 Word getCopy();

    @NonNull2 Word findOriginWord();

    @NonNull2 Word getBlankWordSpacer();

    @NonNull2 Set<ResourceFile> provideResources(@NonNull2 MediaPathConfig mediaPaths);
}
