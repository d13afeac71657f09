package app.model2;

import kotlin.collections.CollectionsKt;

public final class LearningState extends Topic {
    
    private boolean isAllLearned;

    public LearningState() {
        // Topic gets fixed constructor arguments here; only the all-learned flag,
        // initially false, varies.
        super("sc", 0, "", "", null, "", CollectionsKt.emptyList());
    }

    public final boolean isAllLearned() {
        return this.isAllLearned;
    }

    public final void setAllLearned(boolean isAllLearned) {
        this.isAllLearned = isAllLearned;
    }
}
