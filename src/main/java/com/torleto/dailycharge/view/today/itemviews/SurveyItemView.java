/*
 * Today item with a fixed survey icon and title string that also carries a SurveyQuiz, read back
 * through getSurvey.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuiz;

public class SurveyItemView extends TodayItemView {

	private SurveyQuiz survey;

	public SurveyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected int getImageId() { return R.drawable.ic_survey; }

	public SurveyQuiz getSurvey() {
		return this.survey;
	}

	@Override protected int getTitleId() { return R.string.today_survey_item_title; }

	/**
	 * Storing the survey leaves the icon, title and subtitle exactly as they are shown.
	 */
	public void setSurvey(SurveyQuiz survey) {
		this.survey = survey;
	}
        
}
