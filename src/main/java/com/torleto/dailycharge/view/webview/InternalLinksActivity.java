/*
 * Routes an in-app link string to the screen it names. open starts this activity with the link,
 * and afterViews hands it to handleLink once views exist. handleLink maps the string to an
 * InternalLinkType. A few types show a fragment inside this activity and keep it open; the rest
 * start another activity and finish this one, as does an unrecognised link. fragmentShown records
 * which path was taken and drives screen tracking.
 */
package com.torleto.dailycharge.view.webview;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.learn.LearnFragment;
import com.torleto.dailycharge.view.learn.tips.TipsActivity;
import com.torleto.dailycharge.view.legal.LegalArticleActivity;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.torleto.dailycharge.view.progress.ProgressFragment;
import com.torleto.dailycharge.view.progress.points.MyPointsActivity;
import com.torleto.dailycharge.view.reminders.RemindersListActivity;
import com.torleto.dailycharge.view.settings.SettingsActivity;
import com.torleto.dailycharge.view.support.SupportArticleActivity;
import com.torleto.dailycharge.view.support.SupportFragment;
import com.torleto.dailycharge.view.support.SupportTopic;
import com.torleto.dailycharge.view.today.TodayFragment;

public class InternalLinksActivity extends BaseActivity {

    /**
     * The link to route; read once by afterViews.
     */
    protected String linkUrl;

    /**
     * Stays false unless handleLink shows a fragment, so screens that finish at once are not
     * tracked.
     */
    private boolean fragmentShown;

    /**
     * Passes the link to the builder under setUrl and starts the activity from the given one.
     */
    public static void open(Activity activity, String linkUrl) {
        InternalLinksActivity_
                .builder(activity)
                .setUrl(linkUrl)
                .start();
    }

    /**
     * replace removes any fragment already in the container, so only one routed fragment is shown;
     * commit schedules the change rather than running it at once.
     */
    private void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.app_parts_container, fragment, tag)
                .commit();
    }

    private void handleLink(String linkUrl) {
        // An empty, null or unmatched string yields UNKNOWN, which falls through to the default
        // branch below.
        InternalLinkType linkType = InternalLinkType.fromValue(linkUrl);

        // Links shown as a fragment keep this screen open; all others finish it.
        switch (linkType) {
            case EXPLORE_PROGRESS:
            case PROGRESS:
                setTitle(R.string.activity_internal_links_title_progress);
                showFragment(ProgressFragment.newInstance(), ProgressFragment.TAG);
                fragmentShown = true;
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_progress_action)));
                return;

            case PILL_REMINDERS_SETUP:
                RemindersListActivity.start(this);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.setup_pill_reminder)));

                break;

            case LIVING_WITH_HIV:
            case LEARN_VIEW_QUIZ:
            case EXPLORE_LEARN:
            case LEARN:
                setTitle(R.string.activity_internal_links_title_learn);
                showFragment(LearnFragment.newInstance(), LearnFragment.TAG);
                fragmentShown = true;
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_learn_action)));
                return;

            case DAILY_TIPS:
                TipsActivity.start(this);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_tips_action)));

                break;

            case EXPLORE_MY_POINTS:
            case SUPPORT_TO_POINTS:
                MyPointsActivity.start(this);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_points_action)));

                break;

            case TERM_OF_USE:
                LegalArticleActivity.start(this, LegalArticleType.TERMS);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.menu_terms_of_use_action)));

                break;

            case PRIVACY_POLICE:
                LegalArticleActivity.start(this, LegalArticleType.PRIVACY_POLICY);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.log_in_privacy_policy_action)));

                break;

            case REDIRECT_TO_ENROLLMENT:
                WebViewCopayCardActivity.launch(this);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.article_article_action)));

                break;

            case TODAY:
                setTitle(R.string.activity_internal_links_title_today);
                showFragment(TodayFragment.newInstance(), TodayFragment.TAG);
                fragmentShown = true;
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_today_action)));
                return;

            case EXPLORE_SUPPORT:
                setTitle(R.string.activity_internal_links_title_support);
                showFragment(SupportFragment.newInstance(), SupportFragment.CLASS_NAME);
                fragmentShown = true;
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_support_action)));
                return;

            case EXPLORE_SUPPORT_WITH_THE_APP:
                SupportArticleActivity.start(this, SupportTopic.WITH_THE_APP);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_get_help_with_the_app_action)));
                break;

            case LETS_GET_STARTED:
                SupportArticleActivity.start(this, SupportTopic.LETS_GET_STARTED);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.article_article_action)));
                break;
            case EXPLORE_SETTINGS:
                SettingsActivity.launch(this);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.internal_links_explore_settings_action)));
                break;

            // Reached by UNKNOWN and also by QUIZZES, which has no case of its own; both log a
            // warning and then finish.
            default:
                timber.log.Timber.w("Failed to handle internal link: " + linkUrl);
        }

        finish();
    }

    @Override
    protected boolean shouldTrackScreen() {
        return fragmentShown;
    }

    @Override
    protected String getScreenTitle() {
        // String.valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(getTitle());
    }

    @Override
    protected boolean onScreenStarted() {
        return fragmentShown;
    }

    /**
     * Routing needs the fragment container, so it happens here rather than earlier.
     */
    protected void afterViews() {
        handleLink(linkUrl);
    }

    /**
     * Each constant pairs a type with the link text that selects it.
     */
    private enum InternalLinkType {
        UNKNOWN("Unknown"),
        PILL_REMINDERS_SETUP("PillReminders_SetUp"),
        SUPPORT_TO_POINTS("SupportToPointsView"),
        PROGRESS("ProgressView"),
        EXPLORE_PROGRESS("ExploreProgressView"),
        TODAY("TodayView"),
        LIVING_WITH_HIV("LivingWithHIVMenuView"),
        LETS_GET_STARTED("letsGetStarted"),
        REDIRECT_TO_ENROLLMENT("copayEnrollment"),
        LEARN_VIEW_QUIZ("LearnViewQuiz"),
        LEARN("LearnView"),
        EXPLORE_LEARN("ExploreLearnView"),
        DAILY_TIPS("DailyTipsView"),
        QUIZZES("QuizzesVIew"),
        TERM_OF_USE("TermOfUseView"),
        PRIVACY_POLICE("PrivacyPoliceView"),
        EXPLORE_MY_POINTS("ExploreMyPointsView"),
        EXPLORE_SUPPORT("ExploreSupportView"),
        EXPLORE_SUPPORT_WITH_THE_APP("article_3670105"),
        EXPLORE_SETTINGS("ExploreSettingsView");

        private final String value;

        InternalLinkType(String value) {
            this.value = value;
        }

        /**
         * Compares case-insensitively in declaration order and returns the first match. For
         * example, "progressview" returns PROGRESS and "explorelearnview" returns EXPLORE_LEARN.
         * The text "Unknown" maps to UNKNOWN just like a miss.
         */
        public static InternalLinkType fromValue(String value) {
            if (!TextUtils.isEmpty(value)) {
                for (InternalLinkType linkType : values()) {
                    if (linkType.value.equalsIgnoreCase(value)) {
                        return linkType;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
