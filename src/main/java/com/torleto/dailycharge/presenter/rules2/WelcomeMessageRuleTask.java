/*
 * Turns welcome message rules into time windows and saves them through the welcome time
 * repository. For each rule with display parameters, the four hour and minute bounds are parsed
 * into one time keyed by content id. A rule missing a bound, a non-numeric value, or fewer than
 * three times overall aborts the whole batch, which is then logged and nothing is saved.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.entity.WelcomeMessageTime;
import com.torleto.dailycharge.model.repository.WelcomeMessageTimeRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WelcomeMessageRuleTask extends RuleTask {
    @Inject
    WelcomeMessageTimeRepository welcomeMessageService;

    private List<WelcomeMessageTime> parseWelcomeTimes(Rule[] rules) throws RuleParseException {
        List<WelcomeMessageTime> welcomeTimes = new ArrayList<>();

        //extract welcome message times from rules parameters
        for (Rule rule : rules) {
            // Rules with no display condition or no parameter list are skipped and do not count
            // toward the three-time minimum.
            if (rule.peekDisplayCondition() == null) {
                continue;
            }

            List<RuleParameter> params = rule.peekDisplayCondition().peekParameters();
            if (params == null) {
                continue;
            }

            WelcomeMessageTime time = new WelcomeMessageTime(rule.getContentId());

            // Counts matched parameters, not distinct names, so a repeated name counts each time
            // and its last value wins.
            int parsedParamsNum = 0;
            for(RuleParameter param : params) {
                if("hoursFrom".equals(param.getName())) {
                    time.setHoursFrom(parseInt(param));
                    parsedParamsNum ++;
                } else if("minutesFrom".equals(param.getName())) {
                    time.setMinutesFrom(parseInt(param));
                    parsedParamsNum ++;
                } else if("hoursTo".equals(param.getName())) {
                    time.setHoursTo(parseInt(param));
                    parsedParamsNum ++;
                } else if("minutesTo".equals(param.getName())) {
                    time.setMinutesTo(parseInt(param));
                    parsedParamsNum ++;
                }
            }

            // Example: a rule with hoursFrom, minutesFrom and hoursTo but no minutesTo reaches 3
            // and throws, dropping every time already parsed.
            if(parsedParamsNum < 4) {
                throw new RuleParseException("Failed to parse welcome message time: not all parameters present");
            }
            welcomeTimes.add(time);
        }

        if(welcomeTimes.size() < 3) {
            throw new RuleParseException("Failed to parse welcome message times: not all times present");
        }

        return welcomeTimes;
    }

    /**
     * Turns the NumberFormatException that a null or non-numeric value such as "7am" raises into
     * the checked parse error, so one bad value fails the batch.
     */
    private static int parseInt(RuleParameter param) throws RuleParseException {
        try {
            return Integer.parseInt(param.getValue());
        } catch (NumberFormatException e) {
            throw new RuleParseException(e);
        }
    }

    @Override
    public void execute(Rule[] rules) {
        List<WelcomeMessageTime> times;
        try {
            times = parseWelcomeTimes(rules);
        } catch (RuleParseException e) {
            Timber.e(e, "Failed to parse welcome message rules");
            return;
        }

        // Only reached with at least three complete times.
        welcomeMessageService.saveWelcomeTimes(times);
    }

    private static class RuleParseException extends Exception {
        public RuleParseException(String message) {
            super(message);
        }
        public RuleParseException(Exception e) {
            super(e);
        }
    }
}
