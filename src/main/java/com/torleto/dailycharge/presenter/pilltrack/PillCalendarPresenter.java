/*
 * Drives a pill calendar grouped by month. On first attach it registers for past-repository
 * changes and then loads, on a background TaskRunner, the stored pasts from a start month onward
 * plus one virtual past. It groups them by month, newest first, and hands the map to the view
 * along with an existence flag. Each repository change reloads the calendar, and so does each
 * loadNextCelebration call, which first widens the window by six months. Taps go through
 * togglePillTracking, which flips a recent past's reminder flags, then saves it and runs the sync
 * task in the background.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.events.TextChangeListener;
import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.pilltrack.generator.VirtualPillPastBuilder;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.view.progress.pilltrack.PillCalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class PillCalendarPresenter extends CelebrationPresenter<PillCalendarView> implements TextChangeListener {
	private TaskRunner executor;

	private PillPastRepository pastRepository;
	private PillTrackSyncTask dataSaver;

	private VirtualPillPastBuilder virtualPastProvider;

	/**
	 * Holds the ids of pasts this presenter marked as tracked, and only a past whose id is here
	 * can be untracked. Ids are added but never removed here, so the same pill can be toggled back
	 * and forth.
	 */
	private Set<String> pendingTrackIds;

	public PillCalendarPresenter(TaskRunner executor, PillPastRepository pastRepository, PillTrackSyncTask dataSaver,
								 VirtualPillPastBuilder virtualPastProvider) {
		this.executor = executor;
		this.pastRepository = pastRepository;
		this.dataSaver = dataSaver;
		this.virtualPastProvider = virtualPastProvider;

		this.pendingTrackIds = new HashSet<String>();
	}

	/**
	 * Sets the two flags to opposite values on the given object on the calling thread. It then
	 * saves the object and runs the sync task on the executor. No callback is passed, so nothing
	 * is shown to the view from here.
	 */
	private void saveTracking(final PillPast past, boolean isTracked) {
		past.setAllRemindersTracked(isTracked);
		past.setNoReminderTracked(!isTracked);

		executor.execute(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				pastRepository.save(past);

				dataSaver.run();

				return null;
			}
		});
	}

	/**
	 * Compares only year and month, so any two dates in the same calendar month match whatever
	 * their day.
	 */
	private static boolean isSameDay(LocalDate first, LocalDate second) {
		return first.getYear() == second.getYear() && first.getMonthOfYear() == second.getMonthOfYear();
	}

	/**
	 * Sorts the list in place by id, then walks it once and merges consecutive pills whose track
	 * dates share a month into one list, keyed on that month's first day. Example: pills in id
	 * order with months A, A, B give the key for A with two pills and the key for B with one. A
	 * later run of a month already seen replaces the earlier entry, because put overwrites it.
	 */
	private static Map<LocalDate, List<PillPast>> groupByDate(List<PillPast> pills) {
		if (pills.isEmpty()) {
			// The empty result needs no ordering, so a natural-order TreeMap is returned.
			return new TreeMap<>();
		}

		Collections.sort(pills, new Comparator<PillPast>() {
			@Override
			public int compare(PillPast first, PillPast second) {
				return first.getId().compareTo(second.getId());
			}
		});

		List<PillPast> group = new ArrayList<>();
		// Starting key for the first group. The first pill usually starts a new group. A pill from
		// that same month joins under this key, which equals its month's first day anyway.
		LocalDate groupDate = new LocalDate(1970, 1, 1);
		// Uses a reversed comparator, so iterating the map yields the newest month first.
		TreeMap<LocalDate, List<PillPast>> grouped = new TreeMap<LocalDate, List<PillPast>>(new Comparator<LocalDate>() {
			@Override
			public int compare(LocalDate lhs, LocalDate rhs) {
				return rhs.compareTo(lhs);
			}
		});

		int i = 0;
		for (PillPast pill : pills) {
			if (isSameDay(pill.getLocalTrackDate(), groupDate)) {
				group.add(pill);
			} else {
				// Skips storing on the first change of month, when nothing has been collected yet.
				if (!group.isEmpty()) {
					// Copies the group, because the same list is cleared and reused for the next
					// month.
					grouped.put(groupDate, new ArrayList<>(group));
					group.clear();
				}
				// Keys each group on the first day of its month so that all pills of that month
				// share one key.
				groupDate = pill.getLocalTrackDate().withDayOfMonth(1);
				group.add(pill);
			}

			++i;

			// the last group is stored once the final pill has been added
			if (pills.size() == i) {
				grouped.put(groupDate, new ArrayList<>(group));
			}
		}

		return grouped;
	}

	/**
	 * Number of months before the current one that the load window reaches back. It grows by six
	 * on each loadNextCelebration call.
	 */
	private int dayWindowSize = 5;

	private void loadPills() {
		// Gives the first day of the month dayWindowSize months back. With the default of 5 and
		// today in month 8, the window starts on the first of month 3.
		final LocalDate windowStart = LocalDate.now().withDayOfMonth(1).minusMonths(dayWindowSize);
		// A one-element array lets the anonymous Callable write the flag and the callback read it.
		// A new array on each call keeps overlapping loads apart.
		final boolean[] taskHasPastReminders = new boolean[1];

		executor.execute(new Callable<Map<LocalDate, List<PillPast>>>() {
			@Override
			public Map<LocalDate, List<PillPast>> call() throws Exception {
				List<PillPast> pills = pastRepository.getByDate(windowStart);
				// The virtual past goes through the same id sort and month grouping as the stored
				// pasts.
				pills.add(virtualPastProvider.build());

				// Kept per task so the success callback can hand it to the view with the grouped
				// data.
				taskHasPastReminders[0] = pastRepository.exists(windowStart);

				return groupByDate(pills);
			}
		}, new TaskCallbackAdapter<Map<LocalDate, List<PillPast>>>() {
			@Override
			public void onSuccess(Map<LocalDate, List<PillPast>> data) {
				getViewState().showData(data, taskHasPastReminders[0]);
			}
		});
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Registers before the first load, so a change that happens during loading triggers a
		// reload.
		pastRepository.registerListener(this);
		loadPills();
	}

	/**
	 * Ignores null, pasts without reminders, virtual pasts, pasts dated after today, and pasts
	 * more than two days back. Example: a past two days old gives daysBetween 2 and is allowed,
	 * while one three days old gives 3 and is rejected.
	 */
	public void togglePillTracking(PillPast pill) {
		if (pill == null) {
			return;
		}

		LocalDate displayDate = pill.getLocalTrackDate();
		LocalDate currentDate = LocalDate.now();

		if (!pill.getRemindersListNotEmpty()
				|| Days.daysBetween(displayDate, currentDate).getDays() > 2
				|| displayDate.isAfter(currentDate)
				|| pill.isVirtual()) {
			return;
		}

		boolean isTracked = false;
		// Any past that is not fully tracked becomes tracked, and its id is remembered for a later
		// untrack.
		if (!pill.getAllRemindersTracked()) {
			isTracked = true;
			pendingTrackIds.add(pill.getId());
		} else if (pill.getAllRemindersTracked() && pendingTrackIds.contains(pill.getId())) {
			// only pills tracked by this presenter can be untracked again
			isTracked = false;
		} else {
			// A fully tracked past that this presenter did not track is left unchanged.
			return;
		}

		saveTracking(pill, isTracked);
	}

	@Override
	public void onTextChanged(String text) {
		// Any repository change reloads the whole window, and the text argument is not read.
		loadPills();
	}

	@Override
	public void onDestroy() {
		// The repository listener is removed before the presenter is torn down.
		pastRepository.unregisterListener();
		super.onDestroy();
	}

	/**
	 * Widens the window by six months and reloads, so it reaches 5, then 11, then 17 months back.
	 */
	public void loadNextCelebration() {
		dayWindowSize += 6;
		loadPills();
	}
}
