/*
 * Describes one celebration: its kind, stored as the integer id of a CelebrationType, plus a
 * reason id, points and total points. The static factories each choose a constructor for one kind,
 * and the five-argument constructor sets every field, including id. Fields a constructor does not
 * take keep their Java defaults: 0 for the numbers and null for id.
 */
package com.torleto.dailycharge.model.entity;

public class CelebrationEvent {
    private Long id;
    private int points;
    private int totalPoints;
    private int typeId;
    private long reasonId;

    public CelebrationEvent() {
    }

    /**
     * Sets only typeId; reasonId, points and totalPoints stay 0.
     */
    public CelebrationEvent(CelebrationType type) {
        typeId = type.getId();
    }

    public CelebrationEvent(CelebrationType type, int totalPoints) {
        typeId = type.getId();
        this.totalPoints = totalPoints;
    }

    public CelebrationEvent(CelebrationType type, long reasonId) {
        typeId = type.getId();
        this.reasonId = reasonId;
    }

    public CelebrationEvent(CelebrationType type, long reasonId, int points) {
        typeId = type.getId();
        this.reasonId = reasonId;
        this.points = points;
    }

    public CelebrationEvent(Long id, int typeId, long reasonId, int points, int totalPoints) {
        this.id = id;
        this.typeId = typeId;
        this.reasonId = reasonId;
        this.points = points;
        this.totalPoints = totalPoints;
    }

    public static CelebrationEvent createArticleEvent(long articleId, int points) {
        return new CelebrationEvent(CelebrationType.ARTICLE, articleId, points);
    }

    public static CelebrationEvent createBadgeEvent(BadgeEvent badgeEvent) {
        // Unboxing getBadgeId() throws NullPointerException when the badge event has no id, so the
        // argument must carry a badge id.
        return new CelebrationEvent(CelebrationType.BADGE, badgeEvent.getBadgeId().longValue());
    }

    public static CelebrationEvent createCharityUnlockedEvent() {
        return new CelebrationEvent(CelebrationType.CHARITY_UNLOCKED);
    }

    public static CelebrationEvent createLevelUpEvent(int levelId) {
        // Because levelId is an int, Java picks the (CelebrationType, int totalPoints) constructor
        // over the long reasonId one. The level id is therefore stored in totalPoints, and
        // reasonId stays 0.
        return new CelebrationEvent(CelebrationType.LEVEL_UP, levelId);
    }

    public static CelebrationEvent createPillTrackedEvent() {
        // Passing 0L and 0 selects the three-argument constructor, so reasonId and points are both
        // set to 0 explicitly.
        return new CelebrationEvent(CelebrationType.PILL_TRACK, 0L, 0);
    }

    public static CelebrationEvent createQuizEvent(long quizId, int points) {
        return new CelebrationEvent(CelebrationType.QUIZ, quizId, points);
    }

    public static CelebrationEvent createRefillTrackedEvent() {
        return new CelebrationEvent(CelebrationType.REFILL_TRACK, 0L, 0);
    }

    public static CelebrationEvent createSurveyEvent(long surveyId, int points) {
        return new CelebrationEvent(CelebrationType.SURVEY, surveyId, points);
    }

    public static CelebrationEvent createTipEvent(long tipId, int points) {
        return new CelebrationEvent(CelebrationType.TIP, tipId, points);
    }

    public CelebrationType getCelebrationType() {
        // Rebuilds the enum from typeId through CelebrationType.from on each call; the object
        // keeps no CelebrationType reference.
        return CelebrationType.from(typeId);
    }

    public Long getId() {
        return id;
    }

    public int getPoints() {
        return points;
    }

    public long getReasonId() {
        return reasonId;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

}
