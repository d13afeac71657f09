package app.model2;

import kotlin.collections.CollectionsKt;

public final class LearningState extends NetworkChecker {
    
    private boolean isAllLearned;

    public LearningState() {
        // NetworkChecker gets fixed constructor arguments here; only the all-learned flag,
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
