package entity4

// Only the id and 30 are set. The reward value is inherited.
class XpMission : DailyMission("xp", 30)
