package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;

import java.util.List;

/**
 * Rule which is satisfied if the quiz is completed.
 * Expected parameters: quiz ID (required);
 */
public class QuizCompletedRule extends RuleBase<Long> {
    private final SurveyQuizRepository quizzes;

    public QuizCompletedRule(SurveyQuizRepository quizzes) {
        this.quizzes = quizzes;
    }

    @Override
    protected Long parseParameters(List<RuleParameter> params) throws ParameterException {
        // The quiz ID comes from the rule parameters under the key "quizId", not from the entity
        // being checked.
        return getRequiredLong(params, "quizId");
    }

    /**
     * Check if rule satisfied
     * @param quizId
     *      the unique ID of quiz, taken from the rule parameters
     * @return
     *      true if the rule is satisfied
     * @throws RuleException
     *      if no quiz exists with the given ID
     */
    @Override
    protected boolean isSatisfied(Long entityId, RuleEvent.ElementType type, Long quizId) throws RuleException {
        // entityId and type are ignored; only the prepared quiz ID decides the result.
        SurveyQuiz quiz = quizzes.loadQuiz(quizId);
        // An unknown quiz is an error, not an unsatisfied rule.
        if (quiz == null) {
            throw new RuleException("Cannot find quiz: " + quizId);
        }
        return quiz.getCompleted();
    }
}
