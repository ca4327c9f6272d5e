/*
 * Fixed bundle of five int ids, set once in the constructor and only read afterwards: a snackbar
 * icon and label, a main icon and label, and a text.
 */
package com.torleto.dailycharge.model.entity;

public class LevelResourceData {
    private int snackbarIconId;
    private int iconId;
    private int snackbarLabelId;
    private int labelId;
    private int textId;

    /**
     * All five parameters are ints, so swapping two still compiles; the argument order matters.
     */
    public LevelResourceData(int snackbarIconId, int iconId, int snackbarLabelId, int labelId, int textId) {
        this.snackbarIconId = snackbarIconId;
        this.iconId = iconId;
        this.snackbarLabelId = snackbarLabelId;
        this.labelId = labelId;
        this.textId = textId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getSnackbarIconId() {
        return snackbarIconId;
    }

    public int getSnackbarLabelId() {
        return snackbarLabelId;
    }

    public int getTextId() {
        return textId;
    }
}
