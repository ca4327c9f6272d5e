/*
 * Lists daily tips, one per day counting back from today, with a page size of 5 that grows to 20
 * after expand. loadItems counts the days since registration, picks a start index and an amount,
 * and fetches that range in the background. In the same task it sets dayOffset, which toItems then
 * reads in the success callback to date each tip. The repository listener reloads items on
 * onFinish; it is registered on first attach and removed on destroy. The base class runs syncData,
 * which starts the tip sync task, on first attach.
 */
package com.torleto.dailycharge.presenter.learn;

import android.content.res.Resources;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.model.events.FinishReceiver;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.TipSyncTask;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;
import com.torleto.dailycharge.view.learn.tips.TipsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

public class TipsPresenter extends BaseLearnDataPresenter<TipsView> implements FinishReceiver {
    private final int initialCount = 5;
    private final int maxCount = 20;

    private TipRepository tipRepository;
    private TipSyncTask tipSync;
    private Resources resources;
    /**
     * Reused by every toItems call, which resets it to the current time before stepping it.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The number of days the first tip is dated before today. Each loadItems task writes it, and
     * the following toItems reads it.
     */
    int dayOffset = 0;
    private SessionManager networkClock;

    TipsPresenter(TaskRunner taskRunner, TipRepository tipRepository, TipSyncTask tipSync,
                  Resources resources, SessionManager networkClock, RuleEventPrefs preferences) {
        this.taskRunner = taskRunner;
        this.tipRepository = tipRepository;
        this.tipSync = tipSync;
        this.resources = resources;
        this.networkClock = networkClock;
        this.preferences = preferences;
    }

    /**
     * Dates the first tip today minus dayOffset, then each later tip one day earlier. With
     * dayOffset 2 and three tips, the dates are today minus 2, 3 and 4 days. A tip counts as read
     * when its reading time is above zero.
     */
    private List<DailyTipItem> toItems(List<Tip> tips) {
        ArrayList<DailyTipItem> list = new ArrayList<>(tips.size());
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (dayOffset > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -dayOffset);
        }
        for (Tip tip : tips) {
            list.add(new DailyTipItem(tip.getId(), resources.getString(R.string.tip_item_header),
                    calendar.getTimeInMillis(), tip.getReadingTimeSeconds() > 0));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        tipRepository.registerListener(this);
    }

    @Override
    public void onFinish() {
        loadItems();
    }

    @Override
    public void onDestroy() {
        // The repository listener is removed before the presenter is torn down.
        tipRepository.unregisterListener();
        super.onDestroy();
    }

    @Override
    protected void loadItems() {
        org.joda.time.LocalDate currentDate = new org.joda.time.LocalDate(System.currentTimeMillis());
        // Counts registration day as day 1. Someone registered six days ago gets dayNumber 7.
        final int dayNumber = org.joda.time.Days.daysBetween(new org.joda.time.LocalDate(networkClock.getRegistrationDate()), currentDate).getDays() + 1;
        // Expanding is offered only while collapsed and only when more days have passed than the
        // default page size. For example, dayNumber 7 is greater than 5, so expanding is allowed.
        final boolean canExpand = !isExpanded() && dayNumber > getDefaultPageSize();
        taskRunner.execute(new Callable<List<Tip>>() {
            @Override
            public List<Tip> call() throws Exception {
                // With content enabled, both the start index and the amount become
                // Integer.MAX_VALUE. Otherwise the start is dayNumber and the amount is the
                // current page size.
                int startIndex = dayNumber;
                int amountOfItems = Integer.MAX_VALUE;
                if (preferences.isContentEnabled()) {
                    startIndex = Integer.MAX_VALUE;
                } else {
                    amountOfItems = getPageSize();
                }
                int size = tipRepository.listTips().size();
                // Once dayNumber reaches the stored tip count, the excess becomes dayOffset:
                // dayNumber 12 with 10 tips gives an offset of 2. Below that count, dayOffset
                // is 0.
                dayOffset = 0;
                if (dayNumber >= size) {
                    dayOffset = dayNumber - size;
                    // Amounts above 5 are replaced by the stored count modulo 20, with a remainder
                    // of 0 giving 20. For example, 30 tips give 10 when content is enabled or the
                    // list is expanded. An amount of 5 stays unchanged.
                    amountOfItems = (amountOfItems > 5) ? (size % 20 == 0 ? 20 : size % 20) : amountOfItems;
                }
                return tipRepository.listTipRange(startIndex, amountOfItems);
            }
        }, new TaskCallback<List<Tip>>() {
            @Override
            public void onSuccess(List<Tip> tips) {
                // canExpand was computed before the task started, so it reflects the expanded
                // state at the time of the call.
                getViewState().showItems(toItems(tips), canExpand);
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    @Override
    protected void syncData() {
        taskRunner.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Runs the tip sync with no result callback. Any refresh of the list comes from
                // the repository calling onFinish.
                tipSync.run();
                return null;
            }
        });
    }
}
