/*
 * Picks the article to surface on the Today screen. It checks every article against its article
 * rule's requirement, display and removal conditions, and records displayed and removed events as
 * it goes. getNextArticle runs findNextArticle, which returns the first article that is shown and
 * not removed. When no article is left pending, it can call startNewCycle, which resets article
 * events inside nested article and event transactions and then searches once more without allowing
 * another cycle. Condition checks come from RuleEvaluator.
 */
package com.torleto.dailycharge.presenter.today;

import android.content.SharedPreferences;
import android.util.LongSparseArray;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Load and progress articles.
 */
public class ArticleScheduler extends RuleEvaluator
{
    /**
     * Set by ArticleSchedulerMembersInjector after construction, together with networkStatus; the
     * scheduling methods use both without null checks.
     */
    protected ArticleRepository articleRepo;
    protected SessionManager networkStatus;
    /**
     * Reassigned at the start of every findNextArticle call; only the branch for the
     * let's-get-started article reads or writes it.
     */
    private SharedPreferences prefs;
    boolean initialized = false;

    /**
     * Walks the articles in the order the repository returns them and returns the first one that
     * is shown and not removed, storing display and removal events as a side effect.
     * canStartNewCycle lets a fully finished pass start one new cycle; startNewCycle passes false,
     * so the recursion stops after one extra pass. Returns null when nothing is pending and no
     * cycle starts.
     */
    private Article findNextArticle(boolean canStartNewCycle)
    {
        // Mode 0 is the private mode, so only this app can read these preferences.
        prefs = MainActivity.getAppContext().getSharedPreferences(
                "com.torleto.dailycharge.PREFS",0);

        List<Article> articles = articleRepo.getArticlesForAllTopics();
        List<Rule> rules = ruleRepo.loadShownRules(Rule.RuleType.ARTICLE);

        // Rules are keyed by the article id they target; if two rules share a content id, the
        // later one in the list wins.
        LongSparseArray<Rule> ruleMap = new LongSparseArray<>();
        for (Rule rule: rules)
        {
            ruleMap.put(rule.getContentId(), rule);
        }

        // Stays true only when no article is left waiting: each one was skipped for lacking a
        // rule, already read and not on display, or shown and then removed.
        boolean allRead = true;
        for (Article article: articles)
        {
            Rule rule = ruleMap.get(article.getId());
            // An article without a rule is logged and skipped, and it does not clear allRead.
            if (rule == null)
            {
                timber.log.Timber.e("Failed to get rule for article: " + article.getId());
                continue;
            }

            // Requirement not met: a read article counts as finished, while an unread one falls
            // through and clears allRead.
            if (!checkCondition(article.getId(), RuleEvent.ElementType.ARTICLE, rule.getRequirementsCondition()))
            {
                if (article.getDateOfReading() != null)
                {
                    continue;
                }
            }
            else
            {
                RuleEvent event = eventRepo.findEvent(
                        RuleEvent.ElementType.ARTICLE, article.getId());
                // A displayedOn date means an earlier pass already surfaced this article.
                boolean displayed = (event != null && event.getDisplayedOn() != null);

                // An article that was read but never displayed counts as finished and is not
                // surfaced.
                if (article.getDateOfReading() != null && !displayed)
                {
                    continue;
                }

                // Once displayed, an article stays shown even if its display condition no longer
                // holds, because the condition is only checked for articles not yet displayed.
                boolean show = displayed ||
                        checkCondition(article.getId(), RuleEvent.ElementType.ARTICLE, rule.getDisplayCondition());

                if (show)
                {
                    if (!displayed)
                    {
                        // Records the first display so that later passes take the displayed path.
                        eventStore.markDisplayed(RuleEvent.ElementType.ARTICLE, article.getId(), false);
                    }

                    boolean cleared = (event != null && event.getClearedOn() != null);
                    // Removal holds if the event was already cleared, the removal condition
                    // passes, or the article was read on an earlier calendar day. An article read
                    // today therefore stays on screen unless its removal condition passes.
                    boolean removed = cleared ||
                            checkCondition(article.getId(), RuleEvent.ElementType.ARTICLE, rule.getRemovalCondition()) ||
                            wasReadBeforeToday(article);

                    // Only a newly removed article is recorded; an event that is already cleared
                    // is not marked again.
                    if (!cleared && removed)
                    {
                        eventStore.markRemoved(RuleEvent.ElementType.ARTICLE, article.getId(), false);
                    }
                    // When the LETS_GET_STARTED_ARTICLE_ID article is being shown, the article
                    // under LETS_GET_STARTED_ARTICLE_ID_OLD, if it exists, passes on its reading,
                    // liking and teaser state. The flag is written first, then the old article is
                    // marked removed, and the current article is saved with the copied fields.
                    if (prefs.getString("false","false") == "false" && article.getId() == Long.parseLong(MainActivity.getAppContext().getString(R.string.LETS_GET_STARTED_ARTICLE_ID)))
                    {
                        Article old = articleRepo.getArticle(Long.parseLong(MainActivity.getAppContext().getString(R.string.LETS_GET_STARTED_ARTICLE_ID_OLD)));
                        if(old != null)
                        {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("false", "true");
                            editor.apply();
                            eventStore.markRemoved(RuleEvent.ElementType.ARTICLE, old.getId(), false);

                            article.setDateOfReading(old.getDateOfReading());
                            article.setReadingCompleted(old.getReadingCompleted());
                            article.setDateOfLiking(old.getDateOfLiking());
                            article.setLikes(old.getLikes());
                            article.setIsLiked(old.getIsLiked());
                            article.setTeaser(old.getTeaser());

                            articleRepo.saveArticle(article, false);
                        }
                    }
                    // A shown article that is removed counts as finished, so the search continues
                    // without clearing allRead.
                    if (!removed) { return article; }
                    continue;
                }
            }
            // Reached for an unread article whose requirement fails and for an article that meets
            // its requirement but is not shown.
            allRead = false;
        }

        // A new cycle is only tried from the public entry call; the recursive call from
        // startNewCycle passes false.
        if (allRead && canStartNewCycle)
        {
            timber.log.Timber.d("Schedule cadence finished");
            return startNewCycle();
        }

        return null;
    }

    /**
     * Compares the calendar year, then the day of year, in the default time zone, ignoring the
     * time of day. A null reading date gives false. Example: read on day 40 and today is day 40 of
     * the same year, so the result is false; read on day 365 and today is day 1 of the next year,
     * so the larger year gives true.
     */
    private boolean wasReadBeforeToday(Article article)
    {
        Long dateOfReading = article.getDateOfReading();
        if (dateOfReading == null)
        {
            return false;
        }

        org.joda.time.DateTime dateRead = new org.joda.time.DateTime(article.getDateOfReading());
        org.joda.time.DateTime today = org.joda.time.DateTime.now();

        return (today.getYear() > dateRead.getYear()) ||
                ((today.getYear() == dateRead.getYear()) && (today.dayOfYear().get() > dateRead.dayOfYear().get()));
    }

    /**
     * Resets article events and searches again with no further cycle allowed. It returns null
     * without resetting when every article is read, when any event is displayed but not cleared,
     * when any undisplayed event's article is missing or unread, or when no event other than the
     * INITIAL_ARTICLE_ID one exists.
     */
    private Article startNewCycle()
    {
        // The event transaction is nested inside the article transaction, and both end in finally
        // blocks. setTransactionSuccessful is called only on the path that reaches the reset, so
        // every early return ends both transactions without it.
        articleRepo.beginTransaction();
        try
        {
            eventRepo.beginTransaction();
            try
            {
                List<Article> articles = articleRepo.getArticlesForAllTopics();
                // The id cache lets each event find its article without another repository call.
                LongSparseArray<Article> articleCache = new LongSparseArray<>(articles.size());
                boolean allRead = true;
                for (Article a: articles)
                {
                    articleCache.put(a.getId(), a);
                    if (a.getDateOfReading() == null)
                    {
                        allRead = false;
                    }
                }

                // A new cycle needs at least one unread article; if every article has a reading
                // date, nothing restarts.
                if (allRead)
                {
                    timber.log.Timber.d("Schedule cadence finished: all articles read, no new cycle");
                    return null;
                }

                List<RuleEvent> events = eventRepo.findAllByType(RuleEvent.ElementType.ARTICLE);
                List<RuleEvent> affectedEvents = new ArrayList<>(events.size());
                for (RuleEvent evt: events)
                {
                    // An event shown and not yet cleared means the current cycle still has an
                    // article on display.
                    if (evt.getDisplayedOn() != null && evt.getClearedOn() == null)
                    {
                        // event in the middle of assessment
                        timber.log.Timber.d("Schedule cadence finished: not finished according to repo");
                        return null;
                    }

                    Article article = articleCache.get(evt.getElementId());
                    // An undisplayed event whose article is missing from the cache, or is unread,
                    // still has work left in this cycle.
                    if (evt.getDisplayedOn() == null &&
                            (article == null || article.getDateOfReading() == null))
                    {
                        // event not displayed while associated article is not read either
                        timber.log.Timber.d("Schedule cadence finished: not finished according to repo");
                        return null;
                    }

                    // The INITIAL_ARTICLE_ID event is left out, so that article is not reset with
                    // the others.
                    if (evt.getElementId() != Long.parseLong(MainActivity.getAppContext().getString(R.string.INITIAL_ARTICLE_ID)))
                    {
                        affectedEvents.add(evt);
                    }
                }

                if (affectedEvents.isEmpty())
                {
                    timber.log.Timber.d("Schedule cadence finished: no event dates to clear, no new cycle");
                    return null;
                }

                // Resets the collected events, passing the login day count from the session
                // manager.
                eventRepo.resetEvents(affectedEvents, networkStatus.getLoginDays());

                eventRepo.setTransactionSuccessful();
            }
            finally
            {
                eventRepo.endTransaction();
            }

            articleRepo.setTransactionSuccessful();
        }
        finally
        {
            articleRepo.endTransaction();
        }

        timber.log.Timber.d("Schedule cadence finished: event dates cleared, starting new cycle");
        // Runs only after both transactions have ended; passing false stops a second fully
        // finished pass from starting another cycle.
        return findNextArticle(false);
    }

    /**
     * Public entry point; it allows one new cycle when every article is finished.
     */
    public Article getNextArticle()
    {
        return findNextArticle(true);
    }
}
