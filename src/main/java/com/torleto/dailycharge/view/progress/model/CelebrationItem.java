package com.torleto.dailycharge.view.progress.model;

/**
 * A level as the screens show it: its point range and the resource ids of its icons and texts.
 */
public class CelebrationItem {
    private final int minPoints;
    private final int maxPoints;
    private final int iconRes;
    private final int iconResId;
    private final int titleRes;
    private final int title;
    private final int textRes;

    /**
     * iconRes and titleRes are the snackbar's icon and label, iconResId and title the level
     * screen's.
     */
    public CelebrationItem(int minPoints, int maxPoints, int iconRes, int iconResId, int titleRes, int title,
                           int textRes) {
        this.minPoints = minPoints;
        this.maxPoints = maxPoints;
        this.iconRes = iconRes;
        this.iconResId = iconResId;
        this.titleRes = titleRes;
        this.title = title;
        this.textRes = textRes;
    }

    public int getMinPoints() {
        return minPoints;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getTitle() {
        return title;
    }

    public int getTextRes() {
        return textRes;
    }
}
