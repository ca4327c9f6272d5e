/*
 * Stores refill tracks and answers day-based questions about them. Each query's day bounds run
 * from local midnight to the last millisecond of the same day. Reads run inside
 * callInTxNoException and prefetch each track's reminder while the transaction is open. Writes
 * mark the track unsynced through the base class and post the track id to the TagChangeNotifier.
 * Listeners are attached and detached through registerListener and unregisterListener. mergeSynced
 * swaps the whole table for the server list but carries local soft deletions over.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.entity.RefillTrackDao;
import com.torleto.dailycharge.model.entity.RefillTrackDao.Properties;
import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.events.TagChangeListener;
import com.torleto.dailycharge.model.events.TagChangeNotifier;

import org.joda.time.LocalDateTime;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

public class RefillTrackRepository extends SyncRepository<RefillTrack, String> {
	private RefillTrackDao trackDao;
	
	private TagChangeNotifier trackScheduler;

	protected RefillTrackRepository(DaoSession session,
			RefillTrackDao trackDao, TagChangeNotifier trackScheduler) {
		super(session);
		this.trackDao = trackDao;
		this.trackScheduler = trackScheduler;
	}

	/**
	 * A null track, as returned by an empty query, is ignored.
	 */
	private void prefetchReminder(RefillTrack track) {
		if (track == null) {
			return;
		}
		track.getReminder(); // prefetch reminder if needed
	}

	private static void applyFireDayFilter(QueryBuilder<RefillTrack> query, long date) {
		// LocalDateTime uses the default time zone, so the range is the device's local calendar
		// day. Example: a date at 14:30 local time gives periodStart at 00:00:00.000 and periodEnd
		// at 23:59:59.999 of that day. Both bounds are inclusive.
		LocalDateTime fireTime = new LocalDateTime(date);
		long periodStart = fireTime.withTime(0, 0, 0, 0).toDate().getTime();
		long periodEnd = fireTime.withTime(23, 59, 59, 999).toDate().getTime();
		query.where(
				Properties.FireTimestamp.ge(periodStart),
				new WhereCondition[]{Properties.FireTimestamp.le(periodEnd)}
				);
	}

	/**
	 * callInTxNoException rethrows any failure as greenDAO's unchecked DaoException instead of a
	 * checked exception.
	 */
	public RefillTrack findTrack(final String trackId) {
		return session.callInTxNoException(new Callable<RefillTrack>() {
			@Override
			public RefillTrack call() throws Exception {
				return trackDao.load(trackId);
			}
		});
	}
	
	/**
	 * Finds the reminder's track whose FireTimestamp falls on the local day of fireDay. With
	 * skipDeleted true, soft-deleted tracks are excluded.
	 */
	public RefillTrack findTrackForReminder(final String reminderId, final long fireDay, final boolean skipDeleted) {
		return session.callInTxNoException(new Callable<RefillTrack>() {
			@Override
			public RefillTrack call() throws Exception {
				QueryBuilder<RefillTrack> query = trackDao.queryBuilder();
				applyFireDayFilter(query, fireDay);
				query.where(Properties.ReminderId.eq(reminderId));
				if (skipDeleted) {
					query.where(Properties.IsDeleted.eq(false));
				}
				// limit(1) stops unique() from failing when several tracks match that day. It then
				// returns one of them, or null if none match.
				RefillTrack track = (RefillTrack) query.limit(1).unique();
				prefetchReminder(track);
				return track;
			}
		});
	}
	
	public List<RefillTrack> getPendingTracks() {
		return session.callInTxNoException(new Callable<List<RefillTrack>>() {

			@Override
			public List<RefillTrack> call() throws Exception {
				QueryBuilder<RefillTrack> query = trackDao.queryBuilder();
				long periodEnd = new LocalDateTime(System.currentTimeMillis()).withTime(23, 59, 59, 999).toDate().getTime();
				long periodStart = new LocalDateTime(System.currentTimeMillis()).withTime(0, 0, 0, 0).toDate().getTime();
				// Selects non-deleted tracks that fire at or before the end of today and are
				// either still untracked or were tracked today. They are sorted newest fire time
				// first, then by medication within the same time.
				List<RefillTrack> tracks = query
						.where(Properties.FireTimestamp.le(periodEnd))
						.whereOr(Properties.Tracked.eq(false), Properties.TrackedOn.ge(periodStart), new WhereCondition[0])
						.where(Properties.IsDeleted.eq(false))
						.orderDesc(Properties.FireTimestamp).orderAsc(Properties.Medication).list();
				
				for (RefillTrack track : tracks) {
					prefetchReminder(track);
				}
				// keep only the first track of each reminder
				List<String> reminderIds = new ArrayList<String>();
				List<RefillTrack> filteredTracks = new ArrayList<RefillTrack>();
				// The list is sorted by descending fire time, so the track kept for each reminder
				// is its latest one. Example: reminder R has an untracked track from yesterday and
				// one from today; only today's is returned.
				for (RefillTrack track : tracks) {
					if (!reminderIds.contains(track.getReminderId())) {
						reminderIds.add(track.getReminderId());
						filteredTracks.add(track);
					}
				}
				
				return filteredTracks;
			}
		});
	}
	
	public void registerListener(TagChangeListener refillTrackListener) {
		trackScheduler.register(refillTrackListener);		
	}

	public void save(RefillTrack track) {
		markUnsynced(track);
		// Not wrapped in a transaction; a single insertOrReplace replaces any row with the same
		// key.
		trackDao.insertOrReplace(track);
		trackScheduler.postTag(track.getId());
	}
	
	public void markTracked(final String trackId, final boolean tracked) {
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				RefillTrack track = trackDao.load(trackId);
				// Nothing is written or posted when the track is missing or already in the
				// requested state.
				if (track != null && track.getTracked() != tracked) {
					track.setTracked(tracked);
					if (tracked) {
						// Untracking leaves the earlier TrackedOn value unchanged.
						track.setTrackedOn(System.currentTimeMillis());
					}
					markUnsynced(track);
					trackDao.update(track);
					// Posted from inside the transaction, before it commits.
					trackScheduler.postTag(track.getId());
				}
			}
		});
	}

	@Override
	protected Property getSyncedProperty() {
		return Properties.IsSynced;
	}
	
	@Override
	public void mergeSynced(final List<RefillTrack> tracks) {
		for (SyncEntity track : tracks) {
			track.setIsSynced(true);
			track.setIsInSync(false);
		}
		session.runInTx(new Runnable() {
			@Override
			public void run() {
				//remember the ids of all records that are marked as deleted
				List<RefillTrack> deletedTracks = trackDao.queryBuilder().where(Properties.IsDeleted.eq(true)).list();
				// Sized to the number of deleted rows to avoid rehashing.
				HashSet<String> deletedTrackIds = new HashSet<String>(deletedTracks.size());
				for (RefillTrack track : deletedTracks) {
					deletedTrackIds.add(track.getId());
				}
				
				//replace all local records with the ones returned from sync
				trackDao.deleteAll();
				// After deleteAll, any local row absent from the server list is gone, unsynced
				// ones included. Only the deletion flag collected above carries over to the
				// matching incoming track.
				for (RefillTrack track : tracks) {
					if (deletedTrackIds.contains(track.getId())) {
						track.setIsDeleted(true);
					}
					// insert is used on the emptied table, so two incoming tracks with the same id
					// make insert fail and runInTx roll back the whole merge.
					trackDao.insert(track);
				}
			}
		});
		// Listeners are told that everything changed, after the transaction returns.
		trackScheduler.postCleared();
	}

	@Override
	protected Property getInSyncProperty() {
		return Properties.IsInSync;
	}

	@Override
	protected AbstractDao<RefillTrack, String> getDao() {
		return trackDao;
	}

	public void unregisterListener() {
		// unregister() takes no listener argument.
		trackScheduler.unregister();
	}
}
