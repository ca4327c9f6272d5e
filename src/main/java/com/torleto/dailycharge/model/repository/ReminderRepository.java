/*
 * Stores daily medication reminders ordered by hour and minute of day. It keeps each reminder's
 * pill track for the current time in step through PillTrackRepository. Saving a reminder creates
 * or refreshes that track, soft-deleting hides an untouched one, and restoring undeletes it, each
 * inside the reminder write's transaction. Reads skip soft-deleted rows, writes mark rows unsynced
 * through the base class, and the NoteChangeNotifier is told after each transaction returns.
 * mergeSynced replaces previously synced rows with the server list but keeps unsynced local rows.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.entity.ReminderDao;
import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.events.NoteChangeListener;
import com.torleto.dailycharge.model.events.NoteChangeNotifier;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ReminderRepository extends SyncRepository<Reminder, String> {

	private final ReminderDao reminderDao;
	
	private final NoteChangeNotifier scheduler;

	private final PillTrackRepository pillTrackRepository;

	public ReminderRepository(final DaoSession session, 
			final ReminderDao reminderDao,
			final PillTrackRepository pillTrackRepository, 
			final NoteChangeNotifier scheduler) {
		super(session);
		this.reminderDao = reminderDao;
		this.pillTrackRepository = pillTrackRepository;
		this.scheduler = scheduler;
	}

	/**
	 * Looks up the reminder's track for the current time. With no track, one is built from the
	 * reminder. An untracked track gets the reminder's pill count, notes and fire hour and minute
	 * copied in. A track already marked tracked is left unchanged.
	 */
	private void syncPillTrack(final Reminder reminder) {
		long now = System.currentTimeMillis();
		PillTrack track = pillTrackRepository.findByReminderId(reminder.getId(), now, false); 
		if (track == null) {
			// track has not been created - create it now
			track = PillTrack.fromReminder(reminder);
			pillTrackRepository.save(track);
		} else if (!track.getTracked()) {			
			// update track with updated reminder details
			track.setNumberOfPills(reminder.getPills());
			track.setUserDefinedNotes(reminder.getNotes());
			track.setTimeToFireHour(reminder.getTimeToFireHour());
			track.setTimeToFireMinute(reminder.getTimeToFireMinute());
			pillTrackRepository.save(track);
		}
	}

	@Override
	protected AbstractDao<Reminder, String> getDao() {
		return reminderDao;
	}

	public Reminder findReminder(final String reminderId) {
		return reminderDao.load(reminderId);
	}

	/**
	 * @return list of all non-deleted reminders
	 */
	public List<Reminder> getActiveReminders() {
		// Sorting by hour and then minute gives time-of-day order, e.g. 08:05 before 08:30 before
		// 21:00.
		return reminderDao.queryBuilder()
				.where(ReminderDao.Properties.IsDeleted.eq(false))
				.orderAsc(ReminderDao.Properties.TimeToFireHour)
				.orderAsc(ReminderDao.Properties.TimeToFireMinute)
				.list();
	}

	/**
	 * @return list of the reminders that were marked as deleted
	 */
	public List<Reminder> softDeleteAll(final List<String> reminderIds) {
		List<Reminder> deletedReminders = session.callInTxNoException(new Callable<List<Reminder>>() {
			@Override
			public List<Reminder> call() throws Exception {
				long now = System.currentTimeMillis();
				List<Reminder> deletedReminders = new ArrayList<Reminder> ();
				for (String reminderId : reminderIds) {
					Reminder reminder = reminderDao.load(reminderId);
					if (reminder != null) {
						reminder.setIsDeleted(true);
						markUnsynced(reminder);
		
						reminderDao.update(reminder);
						// The linked track is soft-deleted only if it exists, is not tracked and
						// isFired() is false. A tracked or fired track stays as is. The lookup
						// uses the single timestamp captured before the loop.
						PillTrack track = pillTrackRepository.findByReminderId(reminder.getReminderId(), now, true);
						if (track != null 
								&& !track.getTracked() 
								&& !track.isFired()) {
							track.setIsDeleted(true);
							pillTrackRepository.save(track);
						}
						deletedReminders.add(reminder);
					}
				}
				return deletedReminders;
			}
		});
		// Posted once after the transaction, even when no id matched.
		scheduler.postCleared();
		return deletedReminders;
	}

	public void registerListener(NoteChangeListener listener) {
		scheduler.register(listener);		
	}	

	public void save(final Reminder reminder) {
		// Marked before the transaction so the unsynced state is part of the stored row.
		markUnsynced(reminder);
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				reminderDao.insertOrReplace(reminder);
				// Runs in the same transaction right after the reminder row is written, so the
				// track reflects the values just saved.
				syncPillTrack(reminder);
			}
		});
		scheduler.postNote(reminder.getReminderId());
	}

	@Override
	protected Property getSyncedProperty() {
		return ReminderDao.Properties.IsSynced;
	}

	@Override
	protected Property getInSyncProperty() {
		return ReminderDao.Properties.IsInSync;
	}

	@Override
	public void mergeSynced(final List<Reminder> reminders) {
		// Incoming reminders are flagged synced and not in sync so they are stored that way.
		for (SyncEntity reminder : reminders) {
			reminder.setIsSynced(true);
			reminder.setIsInSync(false);
		}
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// Rows already synced are dropped, and server rows fill the gaps. A row still
				// unsynced keeps its id, so load finds it and the server copy with that id is not
				// inserted.
				List<Reminder> syncedReminders = reminderDao.queryBuilder().where(ReminderDao.Properties.IsSynced.eq(true)).list();
				reminderDao.deleteInTx(syncedReminders);
				for (Reminder reminder : reminders) {
					Reminder localReminder = reminderDao.load(reminder.getReminderId());
					if (localReminder == null) {
						reminderDao.insert(reminder);
					}
				}
			}
		});
		scheduler.postCleared();
	}
	
	public void restoreReminders(final List<Reminder> reminders) {
		// One timestamp serves the whole batch, so every track lookup uses the same moment.
		final long now = System.currentTimeMillis();
		for (Reminder reminder : reminders) {
			reminder.setIsDeleted(false);
			markUnsynced(reminder);
		}
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				for (Reminder reminder : reminders) {
					// only overwrite a stored reminder that is missing, deleted or the same instance
					Reminder localReminder = reminderDao.load(reminder.getId());
					if (reminder == localReminder || localReminder == null || localReminder.getIsDeleted()) {
						reminderDao.insertOrReplace(reminder);
						// Only a soft-deleted track is undeleted; a missing track is not recreated
						// here.
						PillTrack track = pillTrackRepository.findByReminderId(reminder.getReminderId(), now, false);
						if (track != null && track.getIsDeleted()) {
							track.setIsDeleted(false);
							pillTrackRepository.save(track);
						}
					}
				}
			}
		});
		scheduler.postCleared();
	}
	
	public List<Reminder> getNotifiableReminders() {
		// Both conditions are ANDed: not deleted and notifications enabled, returned in
		// time-of-day order.
		return reminderDao.queryBuilder()
				.where(ReminderDao.Properties.IsDeleted.eq(false))
				.where(ReminderDao.Properties.NotificationEnabled.eq(true))
				.orderAsc(ReminderDao.Properties.TimeToFireHour)
				.orderAsc(ReminderDao.Properties.TimeToFireMinute)
				.list();
	}

	public long countActive() {
		return reminderDao.queryBuilder()
				.where(ReminderDao.Properties.IsDeleted.eq(false)).count();
	}

	public void unregisterListener() {
		// Detaches the notifier's listener; unregister() takes no argument.
		scheduler.unregister();
	}
}
