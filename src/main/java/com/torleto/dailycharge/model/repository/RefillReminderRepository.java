/*
 * Stores refill reminders through greenDAO and keeps them ready for sync. Reads skip soft-deleted
 * rows. Writes flag the entity unsynced through the base class and then notify listeners through
 * the NoteChangeNotifier. Batch writes run inside a DaoSession transaction, and the notification
 * is posted only after that transaction returns. mergeSynced replaces previously synced rows with
 * the server's list but leaves local unsynced rows in place.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.RefillReminderDao;
import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.events.NoteChangeNotifier;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RefillReminderRepository extends SyncRepository<RefillReminder, String> {

	private final RefillReminderDao reminderDao;

	private final NoteChangeNotifier scheduler;

	public RefillReminderRepository(final DaoSession session,
			final RefillReminderDao reminderDao, final NoteChangeNotifier scheduler) {
		super(session);
		this.reminderDao = reminderDao;
		this.scheduler = scheduler;
	}

	@Override
	protected AbstractDao<RefillReminder, String> getDao() {
		return reminderDao;
	}


	/**
	 * Primary-key lookup that returns null when no row has this id.
	 */
	public RefillReminder findReminder(final String reminderId) {
		return reminderDao.load(reminderId);
	}

	/**
	 * @return list of all non-deleted reminders
	 */
	public List<RefillReminder> getActiveReminders() {
		// Ascending TimeToFireTimestamp puts the reminder due soonest first.
		return reminderDao.queryBuilder()
				.where(RefillReminderDao.Properties.IsDeleted.eq(false))
				.orderAsc(RefillReminderDao.Properties.TimeToFireTimestamp)
				.list();
	}

	/**
	 * @return list of the reminders that were marked as deleted
	 */
	public List<RefillReminder> softDeleteAll(final List<String> reminderIds) {
		// Rows are kept with IsDeleted set, so restoreReminders can bring them back. Ids with no
		// stored row are skipped, so the result can be shorter than reminderIds, and an empty id
		// list gives an empty result.
		final List<RefillReminder> deletedReminders = session.callInTxNoException(new Callable<List<RefillReminder>>() {
			@Override
			public List<RefillReminder> call() throws Exception {
				final List<RefillReminder> deletedReminders = new ArrayList<RefillReminder> ();
				for (String reminderId : reminderIds) {
					final RefillReminder reminder = reminderDao.load(reminderId);
					if (reminder != null) {
						reminder.setIsDeleted(true);
						// Runs before update so that whatever it changes on the entity is written
						// in the same row update.
						markUnsynced(reminder);
						reminderDao.update(reminder);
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

	public void save(final RefillReminder reminder) {
		markUnsynced(reminder);
		// Stamped on every save, before the write, so the stored timestamp is the time of the last
		// save.
		reminder.setTimestamp(System.currentTimeMillis());
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				reminderDao.insertOrReplace(reminder);
			}
		});
		// Sends this reminder's id only after the transaction has committed.
		scheduler.postNote(reminder.getReminderId());
	}

	@Override
	protected Property getSyncedProperty() {
		return RefillReminderDao.Properties.IsSynced;
	}

	@Override
	protected Property getInSyncProperty() {
		return RefillReminderDao.Properties.IsInSync;
	}

	@Override
	public void mergeSynced(final List<RefillReminder> reminders) {
		// Incoming objects are flagged synced and not in sync here, so the rows inserted below are
		// stored with those flags.
		for (SyncEntity reminder : reminders) {
			reminder.setIsSynced(true);
			reminder.setIsInSync(false);
		}
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				// Every row already marked synced is removed, and rows still unsynced survive. An
				// incoming reminder is inserted only when no row with its id remains, so a pending
				// local edit wins. Example: local A is synced and local B is unsynced, and the
				// server sends A and B. A is deleted and re-inserted from the server, while B
				// keeps its local version.
				List<RefillReminder> syncedReminders = reminderDao.queryBuilder().where(RefillReminderDao.Properties.IsSynced.eq(true)).list();
				reminderDao.deleteInTx(syncedReminders);
				for (RefillReminder reminder : reminders) {
					RefillReminder localReminder = reminderDao.load(reminder.getReminderId());
					if (localReminder == null) {
						reminderDao.insert(reminder);
					}
				}
			}
		});
		scheduler.postCleared();
	}

	public void restoreReminders(final List<RefillReminder> reminders) {
		// Flags change on the caller's objects before the transaction, so reminders skipped below
		// still come back with IsDeleted false in memory.
		for (RefillReminder reminder : reminders) {
			reminder.setIsDeleted(false);
			markUnsynced(reminder);
		}
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				for (RefillReminder reminder : reminders) {
					// only overwrite a stored reminder that is missing, deleted or the same instance
					RefillReminder localReminder = reminderDao.load(reminder.getId());
					if (reminder == localReminder || localReminder == null || localReminder.getIsDeleted()) {
						reminderDao.insertOrReplace(reminder);
					}
				}
			}
		});
		scheduler.postCleared();
	}

	/**
	 * The two where calls are ANDed, so a reminder must be both not deleted and
	 * notification-enabled.
	 */
	public List<RefillReminder> getNotifiableReminders() {
		return reminderDao.queryBuilder()
				.where(RefillReminderDao.Properties.IsDeleted.eq(false))
				.where(RefillReminderDao.Properties.NotificationEnabled.eq(true))
				.orderAsc(RefillReminderDao.Properties.TimeToFireTimestamp)
				.list();
	}

	/**
	 * Counts in the database without loading any entities.
	 */
	public long countActive() {
		return reminderDao.queryBuilder()
				.where(RefillReminderDao.Properties.IsDeleted.eq(false)).count();
	}
}
