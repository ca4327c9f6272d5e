/*
 * Covers the rule matrix loaded from the bundle and the journal of displayed elements. The first
 * test loads the matrix and checks the article rules and the parameters of one rule. It then
 * replaces the article rules with none and checks that the tip rules stay. The second test merges
 * display events built by the displayed helper. It checks how the first flag of mergeEvent decides
 * whether a repeat event for the same element replaces the stored one, which changes the latest
 * display found.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.Host;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.presenter.loader.RulesMatrixLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rule matrix as the bundle loads it, and the journal of what the rules displayed. */
@RunWith(RobolectricTestRunner.class)
public class RuleStoresTest {

    @Test
    public void bundledRulesAreShownWithTheirParametersUntilReplaced() throws Exception {
        // The loader fills the RuleStore, so loadShownRules has data only after this call.
        Host.provided(RulesMatrixLoader.class).load();
        RuleStore rules = Host.provided(RuleStore.class);

        List<Rule> articles = rules.loadShownRules(Rule.RuleType.ARTICLE);
        assertEquals(7, articles.size());
        // Collects article1002's display parameters as name=value in the order they are stored.
        List<String> parameters = new ArrayList<>();
        for (Rule rule : articles) {
            if (rule.getId().equals("article1002")) {
                for (RuleParameter parameter : rule.getDisplayCondition().getParameters()) {
                    parameters.add(parameter.getName() + "=" + parameter.getValue());
                }
            }
        }
        assertEquals(asList("days=1", "prevContentID=1001"), parameters);

        // Replacing the article rules with an empty array clears only that type, so the five
        // daily-tip rules remain.
        rules.replaceRules(new Rule[0], Rule.RuleType.ARTICLE);
        assertTrue(rules.loadShownRules(Rule.RuleType.ARTICLE).isEmpty());
        assertEquals(5, rules.loadShownRules(Rule.RuleType.DAILY_TIP).size());
    }

    @Test
    public void theLatestDisplayIsFoundAndKeptUnlessOverwritten() {
        RuleEventStore events = Host.provided(RuleEventStore.class);
        // Displays at 100 and 200 for two articles and at 300 for a tip. The tip has another
        // element type, so the article lookup ignores it and returns 1002, the later of the two.
        events.mergeEvent(displayed(RuleEvent.ElementType.ARTICLE, 1001, 100L), false, true, 3);
        events.mergeEvent(displayed(RuleEvent.ElementType.ARTICLE, 1002, 200L), false, true, 3);
        events.mergeEvent(displayed(RuleEvent.ElementType.TIP, 601, 300L), false, true, 3);
        assertEquals(1002, events.findLatestDisplayed(RuleEvent.ElementType.ARTICLE).getElementId());

        // Same id as the first event. With the first flag false the stored event (shown at 100) is
        // kept, so 1002 is still the latest article.
        events.mergeEvent(displayed(RuleEvent.ElementType.ARTICLE, 1001, 300L), false, true, 4);
        assertEquals(1002, events.findLatestDisplayed(RuleEvent.ElementType.ARTICLE).getElementId());

        // With the flag true the event for 1001 is replaced: it now has displayedOn 400, ahead of
        // 1002's 200, and takes the login-day count 5 that was passed in.
        events.mergeEvent(displayed(RuleEvent.ElementType.ARTICLE, 1001, 400L), true, true, 5);
        RuleEvent latest = events.findLatestDisplayed(RuleEvent.ElementType.ARTICLE);
        assertEquals(1001, latest.getElementId());
        assertEquals(Long.valueOf(400L), latest.getDisplayedOn());
        assertEquals(5, latest.getLoginDayCountNow());
    }

    /** An event as the app's RuleEventRecorder builds it for a display. */
    private static RuleEvent displayed(RuleEvent.ElementType type, long id, long on) {
        // The id is built only from the type name and the element id, so every display of one
        // element gets the same id. That shared id is what lets mergeEvent keep or replace the
        // stored event.
        RuleEvent event = new RuleEvent();
        event.setId(type.getName() + "-" + id);
        event.setElementType(type);
        event.setElementId(id);
        event.setCreatedOn(on);
        event.setDisplayedOn(on);
        event.setJournalType(type.name());
        return event;
    }
}
