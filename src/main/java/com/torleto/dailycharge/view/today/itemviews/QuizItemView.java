/*
 * Today item with a fixed quiz icon and title string that also carries a SurveyQuiz.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuiz;

public class QuizItemView extends TodayItemView {

	private SurveyQuiz quiz;

	public QuizItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected int getImageId() { return R.drawable.ic_quiz; }

	public SurveyQuiz getQuiz() {
		return this.quiz;
	}

	@Override protected int getTitleId() { return R.string.today_quiz_item_title; }
	
	/**
	 * This only stores the quiz for getQuiz. The icon, title and subtitle stay as they are.
	 */
	public void setQuiz(SurveyQuiz quiz) {
		this.quiz = quiz;
	}
}
