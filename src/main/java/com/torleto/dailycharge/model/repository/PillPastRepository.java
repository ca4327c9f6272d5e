/*
 * Stores PillPast rows through a greenDAO PillPastDao and reports each write through a
 * TextChangeNotifier. save posts the row's id, while saveAll and mergeSynced post null. Reads are
 * query-builder calls that either order by TrackDate or match on the string id. The property
 * getters point the base SyncRepository at this entity's two sync flag columns.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.PillPastDao;
import com.torleto.dailycharge.model.events.TextChangeListener;
import com.torleto.dailycharge.model.events.TextChangeNotifier;

import org.joda.time.LocalDate;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.List;

public class PillPastRepository extends SyncRepository<PillPast, String>
{
  private PillPastDao dao;
  private TextChangeNotifier notifier;


  protected PillPastRepository(DaoSession session, PillPastDao dao, TextChangeNotifier notifier)
  {
    super(session);
    this.dao = dao;
    this.notifier = notifier;
  }


  @Override
  protected AbstractDao<PillPast, String> getDao()
  {
    return dao;
  }


  @Override
  protected Property getSyncedProperty()
  {
    return PillPastDao.Properties.IsSynced;
  }


  @Override
  protected Property getInSyncProperty()
  {
    return PillPastDao.Properties.IsInSync;
  }


  public List<PillPast> getAll()
  {
    return dao.queryBuilder().orderAsc(PillPastDao.Properties.TrackDate).list();
  }


  public List<PillPast> getByDate(LocalDate date)
  {
    return dao.queryBuilder()
        .where(PillPastDao.Properties.Id.gt(date.toString()))
        .orderAsc(PillPastDao.Properties.TrackDate)
        .list();
  }


  public void registerListener(TextChangeListener listener)
  {
    notifier.register(listener);
  }


  /**
   * update only changes an existing row and never inserts one. Listeners then receive this row's
   * id.
   */
  public void save(PillPast pillPast)
  {
    markUnsynced(pillPast);
    dao.update(pillPast);
    notifier.postText(pillPast.getId());
  }

  /**
   * Each pill passes through markUnsynced before the batch insert-or-replace runs in one
   * transaction. A single null notification follows, not one per id.
   */
  public void saveAll(List<PillPast> pills)
  {
    for (PillPast pill : pills)
    {
      markUnsynced(pill);
    }
    dao.insertOrReplaceInTx(pills);
    notifier.postCleared();
  }


  /**
   * Matches ids that begin with the date's ISO text (yyyy-MM-dd). unique returns null when nothing
   * matches and throws if several rows do.
   */
  public PillPast findByDatePrefix(LocalDate date)
  {
    return dao.queryBuilder()
        .where(PillPastDao.Properties.Id.like(date.toString() + "%"))
        .unique();
  }


  /**
   * Replaces the whole table inside one transaction. Every local row is deleted first, then each
   * incoming row is stored with IsSynced true and IsInSync false, so local rows absent from the
   * list do not survive. A duplicate id in the list makes insert fail, which rolls back the whole
   * replacement, including the deletion.
   */
  @Override
  public void mergeSynced(final List<PillPast> pillPast)
  {
    session.runInTx(new Runnable()
    {
      @Override
      public void run()
      {
        dao.deleteAll();
        for (PillPast pillPast1 : pillPast)
        {
          pillPast1.setIsSynced(true);
          pillPast1.setIsInSync(false);
          dao.insert(pillPast1);
        }
      }
    });
    // Posted only after the transaction has finished.
    notifier.postCleared();
  }


  public boolean exists(LocalDate date)
  {
    return dao.queryBuilder()
        .where(PillPastDao.Properties.Id.lt(date.toString()))
        .buildCount()
        .count() > 0;
  }


  /**
   * Detaches whatever listener registerListener attached to the shared notifier.
   */
  public void unregisterListener()
  {
    notifier.unregister();
  }
}
