package entity4

class PerfectLessonMission : DailyMission("perfect_lesson", 2) {

    override fun getMissionRewardFrom(): Int {
        // Returns 2, the same number passed to the constructor above.
        return 2
    }
}
