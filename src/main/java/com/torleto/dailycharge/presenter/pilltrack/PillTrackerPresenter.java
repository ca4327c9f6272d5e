/*
 * Shows the pill tracks for the current time of day, latest fire time first, with a greeting built
 * from the total pill count. It records taps as tracked or untracked. Loading and writes both run
 * on a background TaskRunner, and each write also runs the sync task. When a write tracks a pill,
 * a celebration is shown after it succeeds. The track repository listener is registered on first
 * attach and removed on destroy, and it reloads the list on every name change.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.events.NameChangeListener;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.view.pilltrack.PillTrackerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

public class PillTrackerPresenter extends CelebrationPresenter<PillTrackerView> implements NameChangeListener {

	private TaskRunner executor;
	private PillTrackRepository trackRepository;
	private PillTrackSyncTask dataSaver;

	public PillTrackerPresenter(TaskRunner executor, PillTrackRepository trackRepository,
								PillTrackSyncTask dataSaver) {
		this.executor = executor;
		this.trackRepository = trackRepository;

		this.dataSaver = dataSaver;
	}

	private void loadTracks() {
		executor.execute(new Callable<List<PillTrack>>() {
			@Override
			public List<PillTrack> call() throws Exception {
				List<PillTrack> tracks = trackRepository.getByTimeOfDay(System.currentTimeMillis());
				Collections.sort(tracks, byFireTime);
				return tracks;
			}
		}, new TaskCallbackAdapter<List<PillTrack>>() {
			@Override
			public void onSuccess(List<PillTrack> tracks) {
				// Sums the pill counts across all shown tracks, so an empty list gives zero.
				int totalPillNum = 0;
				for (PillTrack track : tracks) {
					totalPillNum += track.getNumberOfPills();
				}

				// The greeting is sent before the list, so the view receives the two commands in
				// that order.
				getViewState().showGreeting(totalPillNum);
				getViewState().showPillTracks(tracks);
			}
		});
	}

	// latest fire time first
	private static Comparator<PillTrack> byFireTime = new Comparator<PillTrack>() {
		@Override
		public int compare(PillTrack lhs, PillTrack rhs) {
			// Sorts by hour descending, then by minute within the same hour. Example: 21:05
			// against 9:30 gives hourDiff 12, so 21:05 comes first. 9:40 against 9:30 gives 30
			// minus 40, which is negative, so 9:40 comes first.
			int hourDiff = rhs.getTimeToFireHour() - lhs.getTimeToFireHour();
			if (hourDiff == 0) {
				return rhs.getTimeToFireMinute() - lhs.getTimeToFireMinute();
			}

			return hourDiff;
		}
	};

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Registers before loading, so a change during the first load still triggers a reload.
		trackRepository.registerListener(this);
		loadTracks();
	}

	@Override
	public void onNameChanged(String name) {
		loadTracks();
	}

	/**
	 * Writes the tracked state and runs the sync task in one background task, and no reload is
	 * started from here.
	 */
	public void setPillTracked(final String trackId, final boolean isTracked) {
		executor.execute(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				trackRepository.setTracked(trackId, isTracked);
				dataSaver.run();

				return null;
			}
		}, new TaskCallbackAdapter<Void>() {
			@Override
			public void onSuccess(Void result) {
				// Shown only after the write has succeeded. Untracking shows none.
				if (isTracked) {
					getViewState().showCelebration(CelebrationEvent.createPillTrackedEvent());
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// The repository listener is removed before the presenter is torn down.
		trackRepository.unregisterListener();
		super.onDestroy();
	}
}
