package entity4

class ReviewItemMission : DailyMission("review_item", 30) {

    override fun getMissionRewardFrom(): Int {
        // Returns 1, which differs from the 30 passed to the constructor.
        return 1
    }
}
