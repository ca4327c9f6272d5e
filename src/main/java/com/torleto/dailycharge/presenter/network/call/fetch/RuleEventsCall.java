/*
 * Parses rule events and sets each one's element type from its journal type string. It changes the
 * parsed objects in place and then returns them as a fixed-size list backed by the array.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.RuleEvent;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class RuleEventsCall extends ResponseCall<RuleEvent[], List<RuleEvent>> {
    public RuleEventsCall(Gson gson) {
        super(gson, RuleEvent[].class);
    }

    @Override
    protected List<RuleEvent> convert(RuleEvent[] in) {
        for (RuleEvent ruleEvent : in) {
            String typeString = ruleEvent.getJournalType();
            RuleEvent.ElementType type;
            // The plural strings map to singular constants. For example, "QUIZZES" becomes QUIZ
            // and "ARTICLE" becomes ARTICLE. The matching is exact and case-sensitive.
            if ("ARTICLE".equals(typeString)) type = RuleEvent.ElementType.ARTICLE;
            else if ("TOPICS".equals(typeString)) type = RuleEvent.ElementType.TOPIC;
            else if ("QUIZZES".equals(typeString)) type = RuleEvent.ElementType.QUIZ;
            else if ("SURVEYS".equals(typeString)) type = RuleEvent.ElementType.SURVEY;
            else if ("TIPS".equals(typeString)) type = RuleEvent.ElementType.TIP;
            else if ("SALUTATIONS".equals(typeString)) type = RuleEvent.ElementType.SALUTATION;
            else continue;
            // An unknown or null journal type skips this step, which leaves the element type
            // unchanged, but the event still appears in the result.
            ruleEvent.setElementType(type);
        }
        return Arrays.asList(in);
    }
}
