package entity4;

public final class ReviewItemMission extends DailyMission {
    public ReviewItemMission() {
        super("review_item", 30);
    }

    @Override
    public int getMissionRewardFrom() {
        // Returns 1, which differs from the 30 passed to the constructor.
        return 1;
    }
}
