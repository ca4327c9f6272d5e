package com.torleto.dailycharge.model.entity;

/**
 * Kind of a celebration. The id is stored in CELEBRATION_EVENT.TYPE_ID and POINTS_EARN_EVENT.TYPE;
 * CelebrationRepository shows the highest id first.
 */
public enum CelebrationType {
    ARTICLE(1),
    TIP(2),
    QUIZ(3),
    SURVEY(4),
    PILL_TRACK(5),
    REFILL_TRACK(6),
    BADGE(7),
    LEVEL_UP(8),
    CHARITY_UNLOCKED(9);

    private final int id;

    CelebrationType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null for an unknown id.
     */
    public static CelebrationType from(int id) {
        for (CelebrationType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
