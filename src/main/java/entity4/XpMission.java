package entity4;

public final class XpMission extends DailyMission {
    public XpMission() {
        // Only the id and 30 are set. The reward value is inherited.
        super("xp", 30);
    }
}
