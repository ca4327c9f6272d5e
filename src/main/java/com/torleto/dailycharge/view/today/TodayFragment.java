/*
 * Drives the Today screen: the presenter pushes state through the TodayView methods, which set
 * visibility, text and check marks on the welcome header, the callout rows, the pill and refill
 * trackers and the collapsible item list. The view fields and the presenter are filled in from
 * outside, so none of them are usable before that. TodayFragment_ assigns the views once the
 * layout exists, and the presenters binder assigns the presenter through createPresenter. Taps
 * come back through the protected on...Click methods, which start the matching activity and call
 * trackEvent or trackTitleEvent. The co-pay banner is driven separately: AppLaunchTracker decides
 * it on every onResume, and its tap handler picks a branch from the text the banner currently
 * shows.
 */
package com.torleto.dailycharge.view.today;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.ViewExpander;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.presenter.today.TodayPresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.learn.articles.ArticleActivity;
import com.torleto.dailycharge.view.learn.copay.CopayCardActivity;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizActivity;
import com.torleto.dailycharge.view.learn.tips.TipActivity;
import com.torleto.dailycharge.view.pilltrack.PillTrackerActivity;
import com.torleto.dailycharge.view.progress.points.MyPointsActivity;
import com.torleto.dailycharge.view.refilltrack.RefillTrackerActivity;
import com.torleto.dailycharge.view.reminders.RemindersListActivity;
import com.torleto.dailycharge.view.today.itemviews.ArticleItemView;
import com.torleto.dailycharge.view.today.itemviews.PillTrackItemView2;
import com.torleto.dailycharge.view.today.itemviews.QuizItemView;
import com.torleto.dailycharge.view.today.itemviews.RefillTrackItemView;
import com.torleto.dailycharge.view.today.itemviews.SurveyItemView;
import com.torleto.dailycharge.view.today.itemviews.TipItemView;

import timber.log.Timber;

public class TodayFragment extends BaseFragment implements TodayView, ForcedUpdateDialog.ForcedUpdateListener {

    public static final String TAG = TodayFragment.class.getName();

    /**
     * The view references from here to expandableItems are assigned in
     * TodayFragment_.onViewChanged and set back to null in its onDestroyView. Calling methods on
     * them outside the view's lifetime throws NullPointerException.
     */
    protected TodayWelcomeView welcomeView;

    protected PillTrackItemView2 pillTrackView;

    protected RefillTrackItemView refillTrackView;

    protected ArticleItemView articleView;

    protected QuizItemView quizView;

    protected SurveyItemView surveyView;

    protected TipItemView tipView;

    protected LinearLayout salutationView;

    protected TextView salutationSubtitle;

    protected ImageView chevronArrow;

    protected Button redeemPointsButton;

    protected Button pillReminderButton;

    protected View messageContainer;

    protected ImageView exclamationMark;

    protected TextView storeViewMessage;

    protected TextView learnMoreMessage;

    protected ImageView closeButton;

    protected ImageView moreArrow;

    protected LinearLayout expandableItems;

    /**
     * Package-private so the presenters binder in this package can assign it. It has no
     * initializer, so it is null until that binding runs.
     */
    TodayPresenter presenter;

    /**
     * Fetches the presenter from the application's dependency graph through the today
     * subcomponent. The presenters binder calls this from providePresenter.
     */
    TodayPresenter createPresenter() {
        return DailyChargeApplication.getInstance()
                .getAppComponent()
                .todayComponent()
                .getPresenter();
    }

    /**
     * Called from onResume, so the banner is re-decided from the tracker's current state each time
     * the screen returns to the foreground.
     */
    private void updateCopayBanner() {
        // 0 shows the store banner, 1 the view banner, anything else hides it
        switch(AppLaunchTracker.getInstance().getStoreState()) {
            case 0:
                showStoreCopayBanner();
                break;
            case 1:
                showViewCopayBanner();
                break;
            default:
                hideCopayBanner();
        }
    }

    /**
     * Store variant: shows the warning icon, the Learn More line and the close button, and hides
     * the more-arrow. It then applies the bold and regular font assets and sizes the container in
     * dp converted to pixels.
     */
    private void showStoreCopayBanner() {
        messageContainer.setVisibility(View.VISIBLE);
        exclamationMark.setVisibility(View.VISIBLE);
        storeViewMessage.setText(getString(R.string.store_copay_card_banner_text));
        storeViewMessage.setTypeface(Typeface.DEFAULT_BOLD);
        storeViewMessage.setTextSize(15.0f);
        learnMoreMessage.setText("Learn More");
        learnMoreMessage.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        moreArrow.setVisibility(View.GONE);

        // Set font and adjust scaled view for this view only
        TextView textStoreMessage = messageContainer.findViewById(R.id.store_view_message);
        Typeface tfCopayBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/SFUIDisplayBold.ttf");
        textStoreMessage.setTypeface(tfCopayBold);

        TextView textLearnMyMessage = messageContainer.findViewById(R.id.learn_more_message);
        Typeface tfRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/SFUIDisplayRegular.ttf");
        textLearnMyMessage.setTypeface(tfRegular);

        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding to the nearest whole pixel. At density 2.0, 49 dp gives
        // (int)(98.5) = 98 px of start padding, the container height becomes (int)(120.5) = 120
        // px, and the two top paddings become 20 px and 54 px.
        int heightPixels = (int) (49.0f * scale + 0.5f);
        ViewGroup.LayoutParams layoutParams = messageContainer.getLayoutParams();
        layoutParams.height =  (int) (60 * scale + 0.5f);
        storeViewMessage.setPaddingRelative(heightPixels,  (int) (10 * scale + 0.5f), 0, 0);
        learnMoreMessage.setPaddingRelative(heightPixels,  (int) (27 * scale + 0.5f), 0, 0);
        // The params object was changed in place; setting it back on the container requests a new
        // layout so the new height takes effect.
        messageContainer.setLayoutParams(layoutParams);
    }

    /**
     * View variant: hides the warning icon, the Learn More line and the close button, and shows
     * only the more-arrow. The message text gets the same bold font asset as in the store variant.
     */
    private void showViewCopayBanner() {
        messageContainer.setVisibility(View.VISIBLE);
        exclamationMark.setVisibility(View.GONE);
        storeViewMessage.setText(getString(R.string.view_copay_card_banner_text));
        storeViewMessage.setTypeface(Typeface.DEFAULT_BOLD);
        storeViewMessage.setTextSize(15.0f);
        storeViewMessage.setTypeface(Typeface.DEFAULT_BOLD);
        learnMoreMessage.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        moreArrow.setVisibility(View.VISIBLE);

        // Set font and adjust scaled view for this view only
        TextView textStoreMessage = messageContainer.findViewById(R.id.store_view_message);
        Typeface tfCopayBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/SFUIDisplayBold.ttf");
        textStoreMessage.setTypeface(tfCopayBold);

        final float scale = getContext().getResources().getDisplayMetrics().density;
        // At density 2.0 this gives (int)(80.5) = 80 px for the container height.
        int heightPixels = (int) (40 * scale + 0.5f);
        ViewGroup.LayoutParams layoutParams = messageContainer.getLayoutParams();
        layoutParams.height = heightPixels;
        storeViewMessage.setPaddingRelative(10, 17, 0, 0);
        messageContainer.setLayoutParams(layoutParams);
    }

    private void hideCopayBanner() {
        messageContainer.setVisibility(View.GONE);
    }

    public TodayFragment() {
        super();
    }

    /**
     * Returns the TodayFragment_ subclass from its builder, because that subclass inflates the
     * layout, assigns the view fields and wires the click handlers.
     */
    public static TodayFragment newInstance() {
        return TodayFragment_.builder().build();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCopayBanner();
    }

    @Override
    public void showArticleCallout(Article article, boolean show, boolean isChecked) {
        articleView.setVisibility(show ? View.VISIBLE : View.GONE);
        articleView.setChecked(show && isChecked);
        articleView.setArticle(article);
    }

    @Override
    public void showQuizCallout(SurveyQuiz quiz, boolean show, boolean isChecked) {
        // The quiz is stored before the visibility changes. isChecked is applied whether or not
        // the row is shown, unlike the article callout.
        quizView.setQuiz(quiz);
        quizView.setVisibility(show ? View.VISIBLE : View.GONE);
        quizView.setChecked(isChecked);
    }

    @Override
    public void showTipCallout(Tip tip, boolean show, boolean isChecked) {
        // Same pattern as the quiz callout: the tip is stored first, and the check mark follows
        // isChecked regardless of visibility.
        tipView.setTip(tip);
        tipView.setVisibility(show ? View.VISIBLE : View.GONE);
        tipView.setChecked(isChecked);
    }

    @Override
    public void showWelcomeView(TodayWelcomeView.WelcomeMessageType welcomeMessageType, TodayWelcomeView.TodayImageIndex todayImageIndex) {
        welcomeView.showMessage(welcomeMessageType);
        welcomeView.showPhoto(todayImageIndex);
    }

    @Override
    public void showSalutationView(String message, boolean show, boolean isChecked) {
        salutationView.setVisibility(show ? View.VISIBLE : View.GONE);
        salutationSubtitle.setText(message);
        welcomeView.showCheckmark(show, isChecked);
        if (!show) {
            expandableItems.setVisibility(View.VISIBLE);
            presenter.setExpanded(true);
        }
    }

    @Override
    public void showPillReminderCallout(boolean hasReminders) {
        // Only the label depends on hasReminders: existing reminders show the my-reminders label,
        // none shows the add-reminder label. The button is made visible in both cases.
        pillReminderButton.setText(hasReminders ? R.string.today_my_reminders_label : R.string.today_add_reminder_label);
        pillReminderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPillTrackView(boolean show, boolean checked) {
        pillTrackView.setVisibility(show ? View.VISIBLE : View.GONE);
        pillTrackView.setChecked(checked);
    }

    @Override
    public void showRefillTrackView(boolean show, boolean needsRefill, boolean showNeedsRefill) {
        // needsRefill drives the past-due state and showNeedsRefill drives the check mark, so the
        // two can differ.
        refillTrackView.setVisibility(show ? View.VISIBLE : View.GONE);
        refillTrackView.setPastDue(needsRefill);
        refillTrackView.setChecked(showNeedsRefill);
    }

    /**
     * Opens the article stored by showArticleCallout. If none has been supplied yet, only a
     * warning is logged and no event is tracked.
     */
    protected void onArticleClick() {
        Article article = articleView.getArticle();

        if (article != null) {
            ArticleActivity.start(getActivity(), article.getId());

            trackEvent(getString(R.string.home_category), getString(R.string.home_lets_get_started_action));
        } else {
            Timber.w("Failed to open article: article missing");
        }
    }

    /**
     * Unlike the article handler, the event is tracked before the activity starts. A missing quiz
     * only logs a warning.
     */
    protected void onQuizClick() {
        SurveyQuiz quiz = quizView.getQuiz();

        if (quiz != null) {
            trackEvent(getString(R.string.home_category), getString(R.string.home_quiz_action));
            SurveyQuizActivity.start2(getActivity(), quiz.getId(), SurveyQuizType.QUIZ);
        } else {
            Timber.w("Failed to open quiz: quiz missing");
        }
    }

    /**
     * Opens the same activity as quizzes but with SurveyQuizType.SURVEY. A missing survey only
     * logs a warning.
     */
    protected void onSurveyClick() {
        SurveyQuiz survey = surveyView.getSurvey();

        if (survey != null) {
            SurveyQuizActivity.start2(getActivity(), survey.getId(), SurveyQuizType.SURVEY);

            trackEvent(getString(R.string.home_category), getString(R.string.home_survey_action));
        } else {
            Timber.w("Failed to open survey: survey missing");
        }
    }

    /**
     * Opens the tip stored by showTipCallout. A missing tip only logs a warning.
     */
    protected void onTipClick() {
        Tip tip = tipView.getTip();

        if (tip != null) {
            TipActivity.start(getActivity(), tip.getId());
            trackEvent(getString(R.string.home_category), getString(R.string.home_daily_break_action));
        } else {
            Timber.w("Failed to open tip: tip missing");
        }
    }

    /**
     * Only asks the presenter to flip its expanded flag; the visual change happens in
     * toggleExpandedTodayView, not here.
     */
    protected void onSalutationClick() {
        presenter.toggleExpanded();
    }

    protected void onPillReminderClick() {
        RemindersListActivity.start(getActivity());

        trackEvent(getString(R.string.home_category), getString(R.string.home_pill_reminder_action));
    }

    @Override
    public void startMyPoints() {
        MyPointsActivity.start(getActivity());
    }

    @Override
    public void forceUpdate() {
        // Passes this fragment as the dialog's listener, so the dialog's update callback lands in
        // onForceUpdate.
        ForcedUpdateDialog.show(getFragmentManager(), this);
    }

    protected void onPillTrackClick() {
        PillTrackerActivity.start(getActivity());
        trackTitleEvent(getString(R.string.home_pill_track_action));
    }

    /**
     * Decides which banner was tapped by comparing the displayed text with the two banner strings
     * that showStoreCopayBanner and showViewCopayBanner set. If the text matches neither, the tap
     * does nothing. Only the view variant calls markBannerClicked.
     */
    protected void onMessageClick() {
        if (storeViewMessage.getText().toString().equals(getString(R.string.store_copay_card_banner_text))) {
            CopayCardActivity.start(getActivity());
            trackEvent("Co-pay Coupon Card","Tap - Red Pop-Up Banner");
        } else if (storeViewMessage.getText().toString().equals(getString(R.string.view_copay_card_banner_text))) {
            CopayCardActivity.start(getActivity());
            trackEvent("Co-pay Coupon Card","Tap - View Pop-Up Banner");
            AppLaunchTracker.getInstance().markBannerClicked();
        }
    }

    /**
     * Hides the banner at once and records the dismissal in AppLaunchTracker. The next onResume
     * recomputes visibility from getStoreState, so whether it stays hidden depends on that state.
     */
    protected void onMessageDismiss() {
        trackEvent("Co-pay Coupon Card","Tap - X on Red Store Pop-Up Banner");
        messageContainer.setVisibility(View.GONE);
        AppLaunchTracker.getInstance().markXClicked();
    }

    protected void onRefillTrackClick() {
        RefillTrackerActivity.start(getActivity());
        trackTitleEvent(getString(R.string.home_refill_track_action));
    }

    /**
     * Opening settings is left to the presenter, and the title event is tracked after that call.
     */
    protected void onRedeemPointsClick() {
        presenter.openSettings();

        trackTitleEvent(getString(R.string.home_redeem_points_action));

    }

    @Override
    public void showSurveyCallout(SurveyQuiz survey, boolean show, boolean isChecked) {
        surveyView.setSurvey(survey);
        surveyView.setVisibility(show ? View.VISIBLE : View.GONE);
        surveyView.setChecked(isChecked);
    }

    @Override
    public void toggleExpandedTodayView(boolean isExpanded) {
        chevronArrow.setImageResource(isExpanded?R.drawable.chevron_arrow_up:R.drawable.chevron_arrow_down);
        if (isExpanded) {
            ViewExpander.expand(expandableItems);
        } else {
            ViewExpander.collapse(expandableItems);
        }
    }

    @Override
    protected void onLoggedOut() {
        // The base class handles logout first, and then the presenter reloads its data for this
        // screen.
        super.onLoggedOut();

        presenter.refresh();
    }

    @Override
    public void onForceUpdate() {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse("market://details?id=com.example.app"));
        startActivity(marketIntent);
    }

}
