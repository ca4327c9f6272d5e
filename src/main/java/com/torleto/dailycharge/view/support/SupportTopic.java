/*
 * Lists the support topics and pairs each with a fixed label string, which getLabel returns
 * unchanged.
 */
package com.torleto.dailycharge.view.support;

public enum SupportTopic {
    LETS_GET_STARTED("Lets_Get_Started"),
    PAYING_FOR_MEDICATION("Get_Help_Paying"),
    ADDITIONAL_SUPPORT("Get_Additional_Support"),
    DEALING_WITH_MISSED_DOSES("Get_Help_Dealing_With_Missed_Doses"),
    WITH_SIDE_EFFECTS("Get_Help_With_Side_Effects"),
    WITH_THE_APP("Get_Help_With_App"),
    RX_HELP_CENTER("Prescription_Support_and_Resources"),
    BECOME_AN_ADVOCATE("Become_An_Advocate");

    /**
     * Set once in the constructor; the eight labels are all distinct.
     */
    private final String label;

    SupportTopic(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
