/*
 * Maps each Badge constant to the Android resource ids that present it: icons for the badge list,
 * for progress views and for a snackbar, plus title, description, label and text strings. Every
 * method is a switch over the same sixteen constants that returns an int id from R, with no state
 * shared between calls. The badge list adapter uses the active and hidden icons, the title and the
 * description. There the description is searched for the title text, which is then bolded. A new
 * Badge constant needs a case in each of the nine methods, or that method throws for it.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Badge;

public final class BadgeResources {

    /**
     * Icon for a badge already earned; EarnedViewHolder passes the returned drawable id to
     * ImageView.setImageResource for each earned row of the list.
     */
    public static int getActiveIconRes(Badge badge) {
        // A null badge makes this switch throw NullPointerException before any case is tried, as
        // switching on a null enum does in Java; the same holds for every lookup below.
        switch (badge) {
            case WELCOME:
                return R.drawable.badge_welcome_active;
            case ONE_WEEK_ANNIVERSARY:
                return R.drawable.badge_1week_active;
            case ONE_MONTH_ANNIVERSARY:
                return R.drawable.badge_1month_active;
            case ONE_YEAR_ANNIVERSARY:
                return R.drawable.badge_1year_active;
            case THIRTY_VISITS_IN_A_ROW:
                return R.drawable.badge_30visits_active;
            case SIXTY_VISITS_IN_A_ROW:
                return R.drawable.badge_60visits_active;
            case NINETY_VISITS_IN_A_ROW:
                return R.drawable.badge_90visits_active;
            case HIV_FUNDAMENTALS:
                return R.drawable.badge_hivfundamentals_active;
            case CREATING_HEALTHY_HABITS:
                return R.drawable.badge_healthyhabits;
            case HIV_MASTERS_CLASS:
                return R.drawable.badge_hivmasterclass_active;
            case EVERYDAY_HIV:
                return R.drawable.badge_everydayhiv_active;
            case HIV_AND_DAILY_LIFE:
                return R.drawable.badge_buildinghealthylife_active;
            case HIV_AND_OVERALL_HEALTH:
                return R.drawable.badge_overall_health_active;
            case LAB_RESULTS:
                return R.drawable.badge_labresults_active;
            case APPOINTMENT_MADE:
                return R.drawable.badge_dr_reminder_active;
            case REFILL_REMINDER:
                return R.drawable.badge_refill_reminder_active;
        }
        // Reached only for a constant without a case above; the compiler also requires it, because
        // a switch over an enum with no default is not treated as covering every path.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Icon for a badge not yet earned, used by NotEarnedViewHolder; each case here pairs with the
     * same constant in getActiveIconRes, so both methods must be kept in step when a badge is
     * added.
     */
    public static int getHiddenIconRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.drawable.badge_welcome_hidden;
            case ONE_WEEK_ANNIVERSARY:
                return R.drawable.badge_1week_hidden;
            case ONE_MONTH_ANNIVERSARY:
                return R.drawable.badge_1month_hidden;
            case ONE_YEAR_ANNIVERSARY:
                return R.drawable.badge_1year_hidden;
            case THIRTY_VISITS_IN_A_ROW:
                return R.drawable.badge_30visits_hidden;
            case SIXTY_VISITS_IN_A_ROW:
                return R.drawable.badge_60visits_hidden;
            case NINETY_VISITS_IN_A_ROW:
                return R.drawable.badge_90visits_hidden;
            case HIV_FUNDAMENTALS:
                return R.drawable.badge_hivfundamentals_hidden;
            case CREATING_HEALTHY_HABITS:
                return R.drawable.badge_healthyhabits_hidden;
            case HIV_MASTERS_CLASS:
                return R.drawable.badge_hivmasterclass_hidden;
            case EVERYDAY_HIV:
                return R.drawable.badge_everydayhiv_hidden;
            case HIV_AND_DAILY_LIFE:
                return R.drawable.badge_buildinghealthylife_hidden;
            case HIV_AND_OVERALL_HEALTH:
                return R.drawable.badge_overall_health_hidden;
            case LAB_RESULTS:
                return R.drawable.badge_labresults_hidden;
            case APPOINTMENT_MADE:
                return R.drawable.badge_dr_reminder_hidden;
            case REFILL_REMINDER:
                return R.drawable.badge_refill_reminder_hidden;
        }
        // No placeholder drawable is returned, so a badge without a case surfaces as
        // IllegalArgumentException naming the constant, thrown out of NotEarnedViewHolder.bind.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Returns the progress_badge drawable for an earned badge, a set of resources apart from the
     * list icons given by getActiveIconRes.
     */
    public static int getProgressActiveIconRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.drawable.progress_badge_welcome;
            case ONE_WEEK_ANNIVERSARY:
                return R.drawable.progress_badge_1week;
            case ONE_MONTH_ANNIVERSARY:
                return R.drawable.progress_badge_1month;
            case ONE_YEAR_ANNIVERSARY:
                return R.drawable.progress_badge_1year;
            case THIRTY_VISITS_IN_A_ROW:
                return R.drawable.progress_badge_30visits;
            case SIXTY_VISITS_IN_A_ROW:
                return R.drawable.progress_badge_60visits;
            case NINETY_VISITS_IN_A_ROW:
                return R.drawable.progress_badge_90visits;
            case HIV_FUNDAMENTALS:
                return R.drawable.progress_badge_hivfundamentals;
            case CREATING_HEALTHY_HABITS:
                return R.drawable.progress_badge_healthyhabits;
            case HIV_MASTERS_CLASS:
                return R.drawable.progress_badge_hivmasterclass;
            case EVERYDAY_HIV:
                return R.drawable.progress_badge_everydayhiv;
            case HIV_AND_DAILY_LIFE:
                return R.drawable.progress_badge_buildinghealthylife;
            case HIV_AND_OVERALL_HEALTH:
                return R.drawable.progress_badge_overall_health;
            case LAB_RESULTS:
                return R.drawable.progress_badge_labresults;
            case APPOINTMENT_MADE:
                return R.drawable.progress_badge_dr_reminder;
            case REFILL_REMINDER:
                return R.drawable.progress_badge_refill_reminder;
        }
        // As in the other lookups, a constant with no case ends here and the caller gets the
        // exception instead of a drawable id.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Counterpart of getProgressActiveIconRes for a badge not earned, returning the matching
     * drawable whose name ends in _hidden.
     */
    public static int getProgressHiddenIconRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.drawable.progress_badge_welcome_hidden;
            case ONE_WEEK_ANNIVERSARY:
                return R.drawable.progress_badge_1week_hidden;
            case ONE_MONTH_ANNIVERSARY:
                return R.drawable.progress_badge_1month_hidden;
            case ONE_YEAR_ANNIVERSARY:
                return R.drawable.progress_badge_1year_hidden;
            case THIRTY_VISITS_IN_A_ROW:
                return R.drawable.progress_badge_30visits_hidden;
            case SIXTY_VISITS_IN_A_ROW:
                return R.drawable.progress_badge_60visits_hidden;
            case NINETY_VISITS_IN_A_ROW:
                return R.drawable.progress_badge_90visits_hidden;
            case HIV_FUNDAMENTALS:
                return R.drawable.progress_badge_hivfundamentals_hidden;
            case CREATING_HEALTHY_HABITS:
                return R.drawable.progress_badge_healthyhabits_hidden;
            case HIV_MASTERS_CLASS:
                return R.drawable.progress_badge_hivmasterclass_hidden;
            case EVERYDAY_HIV:
                return R.drawable.progress_badge_everydayhiv_hidden;
            case HIV_AND_DAILY_LIFE:
                return R.drawable.progress_badge_buildinghealthylife_hidden;
            case HIV_AND_OVERALL_HEALTH:
                return R.drawable.progress_badge_overall_health_hidden;
            case LAB_RESULTS:
                return R.drawable.progress_badge_labresults_hidden;
            case APPOINTMENT_MADE:
                return R.drawable.progress_badge_dr_reminder_hidden;
            case REFILL_REMINDER:
                return R.drawable.progress_badge_refill_reminder_hidden;
        }
        // Unknown constants fail here in the same way, with the constant named in the exception
        // message.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Title string id. EarnedViewHolder passes it to TextView.setText directly, while
     * NotEarnedViewHolder resolves it to text and searches the description for it. A change in
     * title wording therefore changes which part of the description, if any, is shown bold.
     */
    public static int getTitleRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.string.badge_welcome_title;
            case ONE_WEEK_ANNIVERSARY:
                return R.string.badge_1_week_anniversary_title;
            case ONE_MONTH_ANNIVERSARY:
                return R.string.badge_1_month_anniversary_title;
            case ONE_YEAR_ANNIVERSARY:
                return R.string.badge_1_year_anniversary_title;
            case THIRTY_VISITS_IN_A_ROW:
                return R.string.badge_30_visits_in_a_row_title;
            case SIXTY_VISITS_IN_A_ROW:
                return R.string.badge_60_visits_in_a_row_title;
            case NINETY_VISITS_IN_A_ROW:
                return R.string.badge_90_visits_in_a_row_title;
            case HIV_FUNDAMENTALS:
                return R.string.badge_hiv_fundamentals_title;
            case CREATING_HEALTHY_HABITS:
                return R.string.badge_creating_healthy_habits_title;
            case HIV_MASTERS_CLASS:
                return R.string.badge_hiv_masters_class_title;
            case EVERYDAY_HIV:
                return R.string.badge_everyday_hiv_title;
            case HIV_AND_DAILY_LIFE:
                return R.string.badge_hiv_and_daily_life_title;
            case HIV_AND_OVERALL_HEALTH:
                return R.string.badge_hiv_and_overall_health_title;
            case LAB_RESULTS:
                return R.string.badge_lab_results_title;
            case APPOINTMENT_MADE:
                return R.string.badge_appointment_made_title;
            case REFILL_REMINDER:
                return R.string.badge_refill_reminder_title;
        }
        // An exception here propagates out of both view holders' bind methods, which each call
        // getTitleRes for every badge row they draw.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Description string id, read only for not-earned rows of the list. If the resolved text
     * contains the resolved title from getTitleRes, that first occurrence is shown bold; otherwise
     * the text is shown unchanged.
     */
    public static int getDescriptionRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.string.badge_welcome_description;
            case ONE_WEEK_ANNIVERSARY:
                return R.string.badge_1_week_anniversary_description;
            case ONE_MONTH_ANNIVERSARY:
                return R.string.badge_1_month_anniversary_description;
            case ONE_YEAR_ANNIVERSARY:
                return R.string.badge_1_year_anniversary_description;
            case THIRTY_VISITS_IN_A_ROW:
                return R.string.badge_30_visits_in_a_row_description;
            case SIXTY_VISITS_IN_A_ROW:
                return R.string.badge_60_visits_in_a_row_description;
            case NINETY_VISITS_IN_A_ROW:
                return R.string.badge_90_visits_in_a_row_description;
            case HIV_FUNDAMENTALS:
                return R.string.badge_hiv_fundamentals_description;
            case CREATING_HEALTHY_HABITS:
                return R.string.badge_creating_healthy_habits_description;
            case HIV_MASTERS_CLASS:
                return R.string.badge_hiv_masters_class_description;
            case EVERYDAY_HIV:
                return R.string.badge_everyday_hiv_description;
            case HIV_AND_DAILY_LIFE:
                return R.string.badge_hiv_and_daily_life_description;
            case HIV_AND_OVERALL_HEALTH:
                return R.string.badge_hiv_and_overall_health_description;
            case LAB_RESULTS:
                return R.string.badge_lab_results_description;
            case APPOINTMENT_MADE:
                return R.string.badge_appointment_made_description;
            case REFILL_REMINDER:
                return R.string.badge_refill_reminder_description;
        }
        // NotEarnedViewHolder.bind calls this for every not-earned badge row, so a missing case
        // stops that row from binding.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Drawable id for a snackbar icon about a badge; like the other icon lookups it gives one id
     * per constant and throws for a constant it does not list.
     */
    public static int getSnackbarIconRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.drawable.ic_snackbar_badge_welcome;
            case ONE_WEEK_ANNIVERSARY:
                return R.drawable.ic_snackbar_badge_1week;
            case ONE_MONTH_ANNIVERSARY:
                return R.drawable.ic_snackbar_badge_1month;
            case ONE_YEAR_ANNIVERSARY:
                return R.drawable.ic_snackbar_badge_1year;
            case THIRTY_VISITS_IN_A_ROW:
                return R.drawable.ic_snackbar_badge_30visits;
            case SIXTY_VISITS_IN_A_ROW:
                return R.drawable.ic_snackbar_badge_60visits;
            case NINETY_VISITS_IN_A_ROW:
                return R.drawable.ic_snackbar_badge_90visits;
            case HIV_FUNDAMENTALS:
                return R.drawable.ic_snackbar_badge_hivfundamentals;
            case CREATING_HEALTHY_HABITS:
                return R.drawable.ic_snackbar_badge_healthyhabits;
            case HIV_MASTERS_CLASS:
                return R.drawable.ic_snackbar_badge_hivmasterclass;
            case EVERYDAY_HIV:
                return R.drawable.ic_snackbar_badge_everydayhiv;
            case HIV_AND_DAILY_LIFE:
                return R.drawable.ic_snackbar_badge_buildinghealthylife;
            case HIV_AND_OVERALL_HEALTH:
                return R.drawable.ic_snackbar_badge_overall_health;
            case LAB_RESULTS:
                return R.drawable.ic_snackbar_badge_labresults;
            case APPOINTMENT_MADE:
                return R.drawable.ic_snackbar_badge_dr_reminder;
            case REFILL_REMINDER:
                return R.drawable.ic_snackbar_badge_refill_reminder;
        }
        // Thrown for any constant not matched above, with the badge name in the message to show
        // which case is missing.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Label string id, taken from a set of string resources separate from the title and
     * description ones above.
     */
    public static int getLabelRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.string.welcome_label;
            case ONE_WEEK_ANNIVERSARY:
                return R.string.one_week_anniversary_label;
            case ONE_MONTH_ANNIVERSARY:
                return R.string.one_month_anniversary_label;
            case ONE_YEAR_ANNIVERSARY:
                return R.string.one_year_anniversary_label;
            case THIRTY_VISITS_IN_A_ROW:
                return R.string.thirty_visits_label;
            case SIXTY_VISITS_IN_A_ROW:
                return R.string.sixty_visits_label;
            case NINETY_VISITS_IN_A_ROW:
                return R.string.ninety_visits_label;
            case HIV_FUNDAMENTALS:
                return R.string.hiv_fundamentals_label;
            case CREATING_HEALTHY_HABITS:
                return R.string.creating_healthy_habits_label;
            case HIV_MASTERS_CLASS:
                return R.string.hiv_masters_class_label;
            case EVERYDAY_HIV:
                return R.string.everyday_hiv_badge_label;
            case HIV_AND_DAILY_LIFE:
                return R.string.hiv_and_daily_life_label;
            case HIV_AND_OVERALL_HEALTH:
                return R.string.hiv_and_overall_health_label;
            case LAB_RESULTS:
                return R.string.lab_results_label;
            case APPOINTMENT_MADE:
                return R.string.appointment_made_label;
            case REFILL_REMINDER:
                return R.string.refill_reminder_label;
        }
        // A constant without a label case fails here rather than falling back to another string.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }

    /**
     * Text string id for each badge, another separate set of strings; as everywhere in this class
     * the result is only a resource id and must be resolved through a Context to get the words.
     */
    public static int getTextRes(Badge badge) {
        switch (badge) {
            case WELCOME:
                return R.string.welcome_glad_here_text;
            case ONE_WEEK_ANNIVERSARY:
                return R.string.one_week_anniversary_text;
            case ONE_MONTH_ANNIVERSARY:
                return R.string.one_month_anniversary_text;
            case ONE_YEAR_ANNIVERSARY:
                return R.string.one_year_anniversary_text;
            case THIRTY_VISITS_IN_A_ROW:
                return R.string.thirty_visits_text;
            case SIXTY_VISITS_IN_A_ROW:
                return R.string.sixty_visits_text;
            case NINETY_VISITS_IN_A_ROW:
                return R.string.ninety_visits_text;
            case HIV_FUNDAMENTALS:
                return R.string.hiv_fundamentals_text;
            case CREATING_HEALTHY_HABITS:
                return R.string.creating_healthy_habits_text;
            case HIV_MASTERS_CLASS:
                return R.string.hiv_masters_class_text;
            case EVERYDAY_HIV:
                return R.string.everyday_hiv_badge_text;
            case HIV_AND_DAILY_LIFE:
                return R.string.hiv_and_daily_life_text;
            case HIV_AND_OVERALL_HEALTH:
                return R.string.hiv_and_overall_health_text;
            case LAB_RESULTS:
                return R.string.lab_results_text;
            case APPOINTMENT_MADE:
                return R.string.appointment_made_text;
            case REFILL_REMINDER:
                return R.string.refill_reminder_text;
        }
        // Final guard of the class: a constant left out of this switch throws
        // IllegalArgumentException naming it.
        throw new IllegalArgumentException("Unknown badge: " + badge);
    }
}
