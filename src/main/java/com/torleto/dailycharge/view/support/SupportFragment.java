/*
 * Shows the support menu and opens SupportArticleActivity for the topic a row stands for. Clicks
 * reach the protected open methods through the SupportFragment_ subclass, which binds each row's
 * listener. newInstance returns that subclass, which is where the click listeners live.
 */
package com.torleto.dailycharge.view.support;

import com.torleto.dailycharge.view.BaseFragment;

public class SupportFragment extends BaseFragment {

    public static final String CLASS_NAME = SupportFragment.class.getName();

    public static SupportFragment newInstance() {
        return SupportFragment_.builder().build();
    }

    /**
     * Each open method passes the current activity from getActivity together with one fixed
     * SupportTopic.
     */
    protected void openRxHelpCenter() {
        SupportArticleActivity.start(getActivity(), SupportTopic.RX_HELP_CENTER);
    }

    protected void openBecomeAdvocate() {
        SupportArticleActivity.start(getActivity(), SupportTopic.BECOME_AN_ADVOCATE);
    }

    protected void openPayingForMedication() {
        SupportArticleActivity.start(getActivity(), SupportTopic.PAYING_FOR_MEDICATION);
    }

    protected void openAdditionalSupport() {
        SupportArticleActivity.start(getActivity(), SupportTopic.ADDITIONAL_SUPPORT);
    }

    protected void openMissedDosesHelp() {
        SupportArticleActivity.start(getActivity(), SupportTopic.DEALING_WITH_MISSED_DOSES);
    }

    protected void openSideEffectsHelp() {
        SupportArticleActivity.start(getActivity(), SupportTopic.WITH_SIDE_EFFECTS);
    }
}
