package com.torleto.dailycharge.presenter.today;

import android.util.LongSparseArray;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.RuleStore;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class TipPresenter2 extends RuleEvaluator {

    protected TipRepository tipRepository;
    /**
     * These fields are injected apart from the base class's ruleRepo and eventRepo. Whether they
     * share an instance depends on provider scope.
     */
    protected RuleStore ruleRepository;
    protected RuleEventStore ruleEventRepository;
    protected SessionManager networkStats;

    public TipPresenter2() {

    }

    /**
     * This returns all eligible tips to display to the user
     * @return List
     */
    private List<Tip> getDisplayableTips() {
        // The order of listTips decides which tip belongs to which day after registration.
        List<Tip> tips = tipRepository.listTips();
        List<Rule> shownRules = ruleRepository.loadShownRules(Rule.RuleType.DAILY_TIP);

        // Only whether a shown DAILY_TIP rule exists matters here. With duplicate content ids, the
        // later rule replaces the earlier one.
        LongSparseArray<Rule> sparse = new LongSparseArray();
        for (Rule r : shownRules) {
            sparse.put(r.getContentId(), r);
        }

        List<Tip> result = new ArrayList();
        for (Tip t : tips) {
            Rule r = sparse.get(t.getId());
            if (r != null) {
                // this tip has been shown to the user
                result.add(t);
            }
        }
        return result;
    }

    /**
     * Finds the tip to show today, given all the eligible tips.
     * Each tip is shown for a day.  There may be many tips, and once the tips run out,
     * no more tips will be shown.
     * @return today's tip, or null
     */
    public Tip getTodayTip() {
        List<Tip> tips = getDisplayableTips();
        int tipCount = tips.size();

        if (tipCount == 0) {
            timber.log.Timber.w("No tips to display - exiting");
            return null;
        }

        org.joda.time.LocalDate nregDate = new org.joda.time.LocalDate(networkStats.getRegistrationDate());
        org.joda.time.LocalDate todayDate = org.joda.time.LocalDate.now();
        Tip todayTip = null;

        /*
         * For each day from registration up to today (or up to the last tip), mark that day's
         * tip as displayed and the previous day's tip as removed, both dated on that day.
         */
        int index = org.joda.time.Days.daysBetween(nregDate, todayDate).getDays();
        // Example: 3 tips and index 1 give tips.get(1) today. Index 5 leaves todayTip null,
        // because the tips have run out.
        if (index >= 0 && index < tipCount) {
            todayTip = tips.get(index);
        }
        // The loop stops at the last tip once index passes it. A negative index gives iterateStop
        // below 0, so nothing is marked.
        int iterateStop = index < tipCount ? index : tipCount - 1;

        // Each call replays every day from offset 0, rewriting events for past days. Day i marks
        // tip i displayed and tip i-1 removed, both dated nregDate.b(i).
        for (int i = 0; i <= iterateStop; i++) {
            org.joda.time.LocalDate date = nregDate.plusDays(i);
            long rege = date.toDate().getTime();
            if (i > 0) {
                // mark as removed for the previous tip
                eventStore.markRemoved(RuleEvent.ElementType.TIP, tips.get(i - 1).getId(), false, rege);
            }
            // mark as displayed for this tip on this day
            eventStore.markDisplayed(RuleEvent.ElementType.TIP, tips.get(i).getId(), false, rege);
        }
        /*
         * Once the days have run past all of the known tips for this user, the last tip
         * is marked removed on the day after it was displayed.
         */
        if (index >= tipCount) {
            // Example: 3 tips and index 5 mark tip 2 removed at nregDate.b(3), the day after its
            // display date nregDate.b(2).
            org.joda.time.LocalDate date = nregDate.plusDays(tipCount);
            long dayerr = date.toDate().getTime();
            eventStore.markRemoved(RuleEvent.ElementType.TIP, tips.get(tipCount - 1).getId(), false, dayerr);
        }
        return todayTip;
    }

}
