package com.torleto.dailycharge.presenter.rules;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/**
 * Records displayed, removed and waiting events of content elements.
 */
public class RuleEventRecorder {
    private final RuleEventStore eventStore;
    private final SessionManager api;

    public RuleEventRecorder(RuleEventStore eventStore, SessionManager api) {
        this.eventStore = eventStore;
        this.api = api;
    }

    /**
     * The event id joins the type name and the element id. For example, name "Q" with id 42 gives
     * "Q-42". The same type and element always give the same id.
     */
    private static RuleEvent createEvent(RuleEvent.ElementType type, long id, long createdOn) {
        RuleEvent event = new RuleEvent();
        event.setId(type.getName() + "-" + id);
        event.setElementType(type);
        event.setElementId(id);
        event.setCreatedOn(createdOn);
        return event;
    }

    /**
     * Element types not listed here keep whatever journal type the event already had.
     */
    private static void applyJournalType(RuleEvent event) {
        switch (RuleEvent.ElementType.fromValue(event.getElementType())) {
            case ARTICLE: event.setJournalType("ARTICLE"); break;
            case TOPIC: event.setJournalType("TOPICS"); break;
            case QUIZ: event.setJournalType("QUIZZES"); break;
            case SURVEY: event.setJournalType("SURVEYS"); break;
            case SALUTATION: event.setJournalType("SALUTATIONS"); break;
            case REMINDER: event.setJournalType("RANDOM_ARTICLE"); break;
            case TIP: event.setJournalType("TIPS"); break;
        }
    }

    /**
     * Records event into store.
     *
     * @param state         which happened to event
     * @param type          {@link com.torleto.dailycharge.model.entity.RuleEvent.ElementType} of event
     * @param id            id of the element
     * @param limitByDay    to be set to prevent two on same day
     * @param createdOnTime of event
     */
    private void recordEvent(EventState state, RuleEvent.ElementType type, long id, boolean limitByDay,
                             Long createdOnTime) {
        // A null timestamp means now. The same instant fills createdOn and the field for the given
        // state.
        if (createdOnTime == null) {
            createdOnTime = System.currentTimeMillis();
        }
        final int loginDays = api.getLoginDays();
        final RuleEvent event = createEvent(type, id, createdOnTime);
        // State fields are filled before the merge, so the store receives a complete event.
        applyState(state, event, createdOnTime, loginDays);
        applyJournalType(event);
        // The third argument is true only for DISPLAYED events. limitByDay and the login day count
        // are passed through as given.
        eventStore.mergeEvent(event, limitByDay, state == EventState.DISPLAYED, api.getLoginDays());
    }

    /**
     * Exactly one timestamp and login-day field pair is set, chosen by state. The other pairs stay
     * as a new RuleEvent leaves them.
     */
    private static void applyState(EventState state, RuleEvent event, long onTime, int dayCount) {
        switch (state) {
            case DISPLAYED: {
                event.setDisplayedOn(onTime);
                event.setLoginDayCountOnDisplay(dayCount);
                break;
            }
            case REMOVED: {
                event.setClearedOn(onTime);
                event.setLoginDayCountOnClear(dayCount);
                break;
            }
            case WAITING: {
                event.setWaitingForWeekDayBegin(onTime);
                event.setLoginDayCountOnStartWaitingForWeekDay(dayCount);
                break;
            }
        }
    }

    /**
     * @param id               id of the element
     * @param type             element type whose event is saved (quiz, tip, salutation, survey, etc)
     * @param limitToOnceByDay if an event is to be tracked only once per day
     *                         <p>This will save a {@link RuleEvent} marking it was displayed
     */
    public void markDisplayed(RuleEvent.ElementType type, long id, boolean limitToOnceByDay) {
        // A null timestamp makes recordEvent use the current time.
        markDisplayed(type, id, limitToOnceByDay, null);
    }

    /**
     * @param id               id of the element
     * @param type             element type whose event is saved (quiz, tip, salutation, survey, etc)
     * @param limitToOnceByDay if an event is to be tracked only once per day
     * @param createdOn        timestamp
     * @see #markDisplayed(RuleEvent.ElementType, long, boolean)
     */
    public void markDisplayed(RuleEvent.ElementType type, long id, boolean limitToOnceByDay, Long createdOn) {
        recordEvent(EventState.DISPLAYED, type, id, limitToOnceByDay, createdOn);
    }

    /**
     * @param id               id of the element
     * @param type             element type whose event is saved (quiz, tip, salutation, survey, etc)
     * @param limitToOnceByDay if an event is to be tracked only once per day
     *                         <p>This will save a {@link RuleEvent} marking it was removed
     */
    public void markRemoved(RuleEvent.ElementType type, long id, boolean limitToOnceByDay) {
        markRemoved(type, id, limitToOnceByDay, null);
    }

    /**
     * @param id               id of the element
     * @param type             element type whose event is saved (quiz, tip, salutation, survey, etc)
     * @param limitToOnceByDay if an event is to be tracked only once per day
     * @param createdOn        timestamp
     * @see #markRemoved(RuleEvent.ElementType, long, boolean)
     */
    public void markRemoved(RuleEvent.ElementType type, long id, boolean limitToOnceByDay, Long createdOn) {
        recordEvent(EventState.REMOVED, type, id, limitToOnceByDay, createdOn);
    }

    /**
     * @param id               id of the element
     * @param type             element type whose event is saved (quiz, tip, salutation, survey, etc)
     * @param limitToOnceByDay if an event is to be tracked only once per day
     *                         <p>This will save a {@link RuleEvent} marking it is waiting for a week day
     */
    public void markWaiting(RuleEvent.ElementType type, long id, boolean limitToOnceByDay) {
        markWaiting(type, id, limitToOnceByDay, null);
    }

    /**
     * @param id               id of the element
     * @param type             element type whose event is saved (quiz, tip, salutation, survey, etc)
     * @param limitToOnceByDay if an event is to be tracked only once per day
     * @param createdOn        timestamp
     * @see #markWaiting(RuleEvent.ElementType, long, boolean)
     */
    public void markWaiting(RuleEvent.ElementType type, long id, boolean limitToOnceByDay, Long createdOn) {
        recordEvent(EventState.WAITING, type, id, limitToOnceByDay, createdOn);
    }

    /**
     * Each state fills its own field pair in applyState.
     */
    private enum EventState {DISPLAYED, REMOVED, WAITING}

}
