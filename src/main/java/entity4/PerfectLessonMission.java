package entity4;

public final class PerfectLessonMission extends DailyMission {
    public PerfectLessonMission() {
        super("perfect_lesson", 2);
    }

    @Override
    public int getMissionRewardFrom() {
        // Returns 2, the same number passed to the constructor above.
        return 2;
    }
}
