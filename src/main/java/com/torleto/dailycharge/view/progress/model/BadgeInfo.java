package com.torleto.dailycharge.view.progress.model;

/**
 * The snackbar icon, label and text resource ids of a badge.
 */
public class BadgeInfo {
    private final int iconRes;
    private final int titleRes;
    private final int textRes;

    public BadgeInfo(int iconRes, int titleRes, int textRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
