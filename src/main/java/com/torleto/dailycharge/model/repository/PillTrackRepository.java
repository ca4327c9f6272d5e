/*
 * Stores PillTrack rows through a greenDAO PillTrackDao and announces writes through a
 * NameChangeNotifier: single-row changes post the track id and mergeSynced posts null. Day-scoped
 * queries share restrictToDay, which bounds TrackedOn to the local calendar day of an
 * epoch-millisecond time. Queries skip rows flagged IsDeleted, which is optional in
 * findByReminderId, and pass results through prepareReminder. Lookups and the tracked toggle run
 * inside DaoSession transactions. mergeSynced rebuilds the table from a synced list while keeping
 * local delete flags.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.entity.PillTrackDao;
import com.torleto.dailycharge.model.events.NameChangeListener;
import com.torleto.dailycharge.model.events.NameChangeNotifier;

import org.joda.time.LocalDateTime;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class PillTrackRepository extends SyncRepository<PillTrack, String>
{
  private PillTrackDao dao;
  private NameChangeNotifier nameChangeNotifier;

  protected PillTrackRepository(DaoSession session, PillTrackDao dao, NameChangeNotifier nameChangeNotifier)
  {
    super(session);
    this.dao = dao;
    this.nameChangeNotifier = nameChangeNotifier;
  }


  @Override
  protected AbstractDao<PillTrack, String> getDao()
  {
    return dao;
  }


  @Override
  protected Property getSyncedProperty()
  {
    return PillTrackDao.Properties.IsSynced;
  }


  @Override
  protected Property getInSyncProperty()
  {
    return PillTrackDao.Properties.IsInSync;
  }



  private void prepareReminder(PillTrack pillTrack)
  {
    // Tolerates null so that an empty unique() result can pass straight through.
    if (pillTrack == null)
    {
      return;
    }

    // Reads the reminder once while the track is at hand; the value is not used here
    pillTrack.getReminder();
  }


  /**
   * Adds two ANDed TrackedOn bounds for the local day containing the given millis. For a time of
   * 14:30, dayStart is 00:00:00.000 and dayEnd is 23:59:59.999 of that same day, and both bounds
   * are inclusive. The conversion uses the JVM default time zone, so the bounds move if that zone
   * changes.
   */
  private static void restrictToDay(QueryBuilder<PillTrack> qb, final long day)
  {
    LocalDateTime dt = new LocalDateTime(day);
    long dayStart = dt.withTime(0, 0, 0, 0).toDate().getTime();
    long dayEnd = dt.withTime(23, 59, 59, 999).toDate().getTime();

    qb.where(
        PillTrackDao.Properties.TrackedOn.ge(dayStart),
        new WhereCondition[]{PillTrackDao.Properties.TrackedOn.le(dayEnd)});
  }


  /**
   * Runs through callInTxNoException, which rethrows checked exceptions unchecked. unique returns
   * null when no track of that day carries this reminder id. It throws if several do, for example
   * a deleted and an undeleted copy when excludeDeleted is false.
   */
  public PillTrack findByReminderId(final String reminderId, final long day, final boolean excludeDeleted)
  {
    return session.callInTxNoException(new Callable<PillTrack>()
    {
      @Override
      public PillTrack call() throws Exception
      {
        QueryBuilder<PillTrack> qb = dao.queryBuilder();
        restrictToDay(qb, day);

        qb.where(PillTrackDao.Properties.ReminderId.eq((Object) reminderId));

        if (excludeDeleted)
        {
          qb.where(PillTrackDao.Properties.IsDeleted.eq(false));
        }

        PillTrack track = qb.unique();
        prepareReminder(track);

        return track;
      }
    });
  }


  /**
   * Reads the hour and minute of the given time in the default zone, then returns that day's
   * undeleted tracks whose fire time is at or before it.
   */
  public List<PillTrack> getByTimeOfDay(final long timeOfDay)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(timeOfDay);

    final int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
    final int minute = cal.get(Calendar.MINUTE);

    return session.callInTxNoException(new Callable<List<PillTrack>>()
    {
      @Override
      public List<PillTrack> call() throws Exception
      {
        QueryBuilder<PillTrack> qb = dao.queryBuilder();

        //restrict to this day
        restrictToDay(qb, timeOfDay);

        //and ensure that it's the hour
        qb.where(PillTrackDao.Properties.IsDeleted.eq(false));
        // A fire time H:M qualifies when H is before the hour, or H equals the hour and M is not
        // after the minute. At 08:15, tracks set for 07:50 and 08:15 match and one set for 08:16
        // does not. The empty array only fills the varargs slot.
        qb.whereOr(
            PillTrackDao.Properties.TimeToFireHour.lt(hourOfDay),
            qb.and(
                PillTrackDao.Properties.TimeToFireHour.eq(hourOfDay),
                PillTrackDao.Properties.TimeToFireMinute.le(minute)),
            new WhereCondition[0]
        );
        List<PillTrack> tracks = qb.list();
        for (PillTrack track : tracks)
        {
          prepareReminder(track);
        }
        return tracks;
      }
    });
  }


  public void unregisterListener()
  {
    nameChangeNotifier.unregister();
  }


  public void registerListener(NameChangeListener listener)
  {
    nameChangeNotifier.register(listener);
  }


  /**
   * Unlike PillPastRepository.save, this inserts or replaces, so new tracks are accepted.
   * Listeners then get the track id.
   */
  public void save(PillTrack pillTrack)
  {
    markUnsynced(pillTrack);
    dao.insertOrReplace(pillTrack);
    nameChangeNotifier.postName(pillTrack.getId());
  }


  /**
   * Loads and updates inside one transaction. A missing id or an unchanged tracked value writes
   * nothing and posts no event. TrackedOn is stamped only when tracking is switched on; switching
   * it off keeps the earlier stamp.
   */
  public void setTracked(final String trackId, final boolean tracked)
  {
    session.runInTx(new Runnable()
    {
      @Override
      public void run()
      {
        PillTrack track = dao.load(trackId);
        if (track != null)
        {
          if (track.getTracked() != tracked)
          {
            track.setTracked(tracked);
            if (tracked)
            {
              track.setTrackedOn(System.currentTimeMillis());
            }
            markUnsynced(track);
            dao.update(track);
            // Posted while the transaction is still open, before it commits.
            nameChangeNotifier.postName(track.getId());
          }
        }
      }
    });
  }


  /**
   * Unlike the other day queries, this runs without an explicit transaction and applies no
   * ordering.
   */
  public List<PillTrack> getForDay(long time)
  {
    QueryBuilder<PillTrack> qb = dao.queryBuilder();
    restrictToDay(qb, time);

    return qb.where(PillTrackDao.Properties.IsDeleted.eq(false)).list();
  }


  /**
   * Sync flags are set on the incoming objects before the transaction starts. Inside it, the ids
   * currently flagged IsDeleted are collected before deleteAll wipes the table, and any incoming
   * track with one of those ids is stored as deleted again. If track a was deleted locally and the
   * list holds a and b, both are inserted with a still flagged. Local tracks missing from the list
   * are dropped.
   */
  @Override
  public void mergeSynced(final List<PillTrack> pillTracks)
  {
    for (PillTrack pill : pillTracks)
    {
      pill.setIsSynced(true);
      pill.setIsInSync(false);
    }

    session.runInTx(new Runnable()
    {
      @Override
      public void run()
      {
        // Tracks deleted locally stay marked as deleted after the replace
        List<PillTrack> deleteTracks = dao.queryBuilder().where(PillTrackDao.Properties.IsDeleted.eq(true)).list();
        // Sized to the deleted count; the set gives constant-time id lookups in the insert loop.
        Set<String> deleteIds = new HashSet<String>(deleteTracks.size());
        for (PillTrack track : deleteTracks)
        {
          deleteIds.add(track.getId());
        }

        dao.deleteAll();
        for (PillTrack pill : pillTracks)
        {
          if (deleteIds.contains(pill.getId()))
          {
            pill.setIsDeleted(true);
          }
          dao.insert(pill);
        }
      }
    });
    // Sent once after the transaction, with null because the whole table changed.
    nameChangeNotifier.postCleared();
  }
}
