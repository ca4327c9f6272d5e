/*
 * Holds one badge together with a flag saying whether it was earned; both fields are final.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.torleto.dailycharge.model.entity.Badge;

public class BadgeItem {

    public final Badge badge;
    public final boolean earned;

    public BadgeItem(Badge badge, boolean earned) {
        this.badge = badge;
        this.earned = earned;
    }
}
