/*
 * Loads the current week's pill pasts for a list item on a background TaskRunner. It tells the
 * view either to show them from the week start or to show an empty state. A load runs only when
 * the past repository reports a change, which this presenter listens for from first attach until
 * destroy, or when refresh is called.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.DateHelper;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.events.TextChangeListener;
import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.presenter.pilltrack.generator.VirtualPillPastBuilder;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.view.progress.pilltrack.PillTrackItemView;

import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDate;

public class PillTrackItemPresenter extends MvpPresenter<PillTrackItemView> implements TextChangeListener {
	private TaskRunner executor;
	private PillPastRepository pastRepository;

	private PillTrackRepository trackRepository;

	private VirtualPillPastBuilder virtualPastProvider;

	public PillTrackItemPresenter(TaskRunner executor,
								  PillPastRepository pastRepository,
								  PillTrackRepository trackRepository,
								  PillTrackSyncTask dataSaver,
								  VirtualPillPastBuilder virtualPastProvider) {
		this.executor = executor;
		this.pastRepository = pastRepository;
		this.trackRepository = trackRepository;
		this.virtualPastProvider = virtualPastProvider;
	}

	/**
	 * Shows the empty view only when no stored past has reminders and no track falls on today;
	 * either one alone is enough to load the week. When it loads, one virtual past is appended to
	 * the pasts from the week start.
	 */
	private void loadItems() {
		// Captured before the task runs, so the callback shows the same week start that the query
		// used.
		final LocalDate weekStart = DateHelper.startOfWeek();

		executor.execute(new Callable<List<PillPast>>() {
			@Override
			public List<PillPast> call() throws Exception {
				boolean hasRemindersSet = false;
				// Scans all stored pasts and stops at the first one that has reminders.
				for (PillPast pill : pastRepository.getAll()) {
					if (pill.getRemindersListNotEmpty()) {
						hasRemindersSet = true;
						break;
					}
				}

				List<PillTrack> todayTracks = trackRepository.getForDay(System.currentTimeMillis());
				if (!hasRemindersSet && todayTracks.isEmpty()) {
					// The callback turns this null into the empty view.
					return null;
				}

				List<PillPast> pills = pastRepository.getByDate(weekStart);
				pills.add(virtualPastProvider.build());

				return pills;
			}
		}, new TaskCallbackAdapter<List<PillPast>>() {
			@Override
			public void onSuccess(List<PillPast> items) {
				if (items == null) {
					getViewState().showEmptyView();
				} else {
					getViewState().showContent(weekStart, items);
				}
			}
		});
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		pastRepository.registerListener(this);
	}

	@Override
	public void onDestroy() {
		pastRepository.unregisterListener();
		super.onDestroy();
	}

	@Override
	public void onTextChanged(String text) {
		loadItems();
	}

	public void refresh() {
		loadItems();
	}
}
