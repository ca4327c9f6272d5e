/*
 * Shows one tip and records that it was read. The first attach loads the tip by tipId in the
 * background. Its success callback shows the tip and calls markRead. markRead marks the tip read
 * in the repository, runs the level job only for a newly read tip, and always runs the reading
 * progress job. A newly read tip then triggers the badge job. Errors from the load and mark tasks
 * are dropped.
 */
package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;
import com.torleto.dailycharge.presenter.sync.TipReadSyncJob;
import com.torleto.dailycharge.view.learn.tips.TipView;

import java.util.concurrent.Callable;

public class TipPresenter extends MvpPresenter<TipView> {
    private final TipRepository tipRepository;
    private final TipReadSyncJob readingProgressSync;
    private final PointsSyncJob achievementSync;
    private final LevelsSyncJob streakSync;
    private final TaskRunner executor;
    private long tipId;

    TipPresenter(TaskRunner executor, TipRepository tipRepository, TipReadSyncJob readingProgressSync,
                 PointsSyncJob achievementSync, LevelsSyncJob streakSync) {
        this.executor = executor;
        this.tipRepository = tipRepository;
        this.readingProgressSync = readingProgressSync;
        this.achievementSync = achievementSync;
        this.streakSync = streakSync;
    }

    private void markRead(final Tip tip) {
        // The time is taken on the calling thread when marking is queued, so the stored time is
        // when the tip was shown, not when the task runs.
        final long readTime = System.currentTimeMillis();
        executor.execute(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // "was read" in this log line means the loaded tip had a nonzero reading time.
                timber.log.Timber.d("Daily tip is going to be read, id: " + tip.getId() + ", was read: " + (tip.getReadingTimeSeconds() != 0));
                boolean isRead = tipRepository.markTipRead(tip.getId(), readTime);
                timber.log.Timber.d("Daily tip is read, id: " + tip.getId() + ", just read: " + isRead);
                // The level job runs only when markTipRead returns true. The reading progress job
                // runs every time, including when the tip is viewed again.
                if (isRead) {
                    streakSync.run();
                }
                readingProgressSync.run();
                return isRead;
            }
        }, new TaskCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The badge job is queued only after a newly read tip, so repeat views skip it.
                if (data) {
                    syncBadges();
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    /**
     * Copies the tip's id, name, HTML content, published date, reading time and points into the
     * view item.
     */
    private com.torleto.dailycharge.view.learn.items.TipItem toViewItem(Tip tip) {
        return new com.torleto.dailycharge.view.learn.items.TipItem(
                tip.getId(), tip.getName(), tip.getHtmlContentString(), tip.getPublishedDate(),
                tip.getReadingTimeSeconds(), tip.getPoints()
        );
    }

    private void loadTip(final long tipId) {
        executor.execute(new Callable<Tip>() {
            @Override
            public Tip call() throws Exception {
                return tipRepository.loadTip(tipId);
            }
        }, new TaskCallback<Tip>() {
            @Override
            public void onSuccess(Tip data) {
                // The tip is shown before marking read is queued; both use the same loaded Tip.
                getViewState().showTip(toViewItem(data));
                markRead(data);
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private void syncBadges() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                achievementSync.run();
                return null;
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Uses the tipId set before attach, so setTipId must be called first.
        loadTip(tipId);
    }

    public void setTipId(long tipId) {
        this.tipId = tipId;
    }
}
