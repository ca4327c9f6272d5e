/*
 * Lists surveys or quizzes of one type and opens the one the user picks. The type sets the title
 * and is handed to the presenter, which the base activity uses as both its learn-data presenter
 * and its celebration presenter.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import android.app.Activity;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.BaseLearnDataPresenter;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenter;
import com.torleto.dailycharge.view.learn.BaseLearnDataActivity;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;

public class SurveysQuizzesActivity extends BaseLearnDataActivity implements SurveysQuizzesView {

    SurveysQuizzesPresenter presenter;

    protected SurveyQuizType quizType;

    /**
     * The type travels in the launch intent, set through the intent builder.
     */
    public static void start(final Activity activity, final SurveyQuizType type) {
        SurveysQuizzesActivity_.intent(activity).setType(type).start();
    }

    @Override
    protected BaseLearnDataPresenter getLearnDataPresenter() {
        return presenter;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();

        // Any type other than QUIZ gets the surveys title.
        setTitle(quizType == SurveyQuizType.QUIZ ? R.string.quizzes_activity_title : R.string.surveys_activity_title);
    }

    /**
     * quizType must already be set when the presenter binder calls this; otherwise the presenter
     * receives null.
     */
    SurveysQuizzesPresenter createPresenter() {
        final SurveysQuizzesPresenter surveysQuizzesPresenter = DailyChargeApplication.getInstance().getAppComponent().surveysQuizzesPresenterProvider().provideSurveysPresenter();
        surveysQuizzesPresenter.setQuizType(quizType);
        return surveysQuizzesPresenter;
    }

    @Override
    public void openItem(final DailyTipItem item) {
        // Opens the chosen survey or quiz by the item's id, keeping this list's type.
        SurveyQuizActivity.start2(this, item.getId(), quizType);
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // Returns the same presenter as getLearnDataPresenter(), so both accessors share one instance.
        return getLearnDataPresenter();
    }
}
