/*
 * Shows a timed snackbar for celebration events, such as points, level-ups, badges and tracked
 * pills or refills, and reports each one back to the subclass's CelebrationPresenter. The three
 * CelebrationView methods all go through presentCelebration, differing only in whether a level-up
 * item or badge info comes along, and bindCelebration picks the icon and text by event type. A
 * shown event is reported at most once: either when the snackbar is dismissed, or in onPause,
 * which reports it and clears pendingEvent first. onResume marks the screen visible and asks the
 * presenter to check for celebrations.
 */
package com.torleto.dailycharge.view;

import android.content.Context;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.celebration.CelebrationSnackbar;
import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Base class that Activities inherit from to support celebration snackbars.
 */
public abstract class CelebrationActivity extends BaseActivity implements CelebrationView {
    /**
     * Subclasses assign the parent view the snackbar is created in before any celebration arrives.
     */
    protected ViewGroup celebrationContainer;

    private CelebrationSnackbar celebrationSnackbar;
    /**
     * False until the first onResume and after each onPause; events arriving then are dropped, not
     * queued.
     */
    private boolean isVisible;
    /**
     * Holds the event of the latest snackbar; a newer celebration overwrites it.
     */
    private CelebrationEvent pendingEvent;

    private void showSnackbar() {
        // Skips show when the snackbar is already on screen.
        if (celebrationSnackbar != null && !celebrationSnackbar.isShown()) {
            celebrationSnackbar.show();
        }
    }

    private void presentCelebration(final CelebrationEvent event, CelebrationItem item, final BadgeInfo badgeInfo) {
        if (!isVisible) {
            return;
        }
        pendingEvent = event;
        // The snackbar stays up for 5000 ms unless dismissed earlier.
        celebrationSnackbar = CelebrationSnackbar.create(celebrationContainer, 5000);
        bindCelebration(celebrationSnackbar, event, item, badgeInfo);
        // Captured separately so the dismiss callback reports this snackbar's event even if
        // pendingEvent has since moved on to a newer one.
        final CelebrationEvent shownEvent = event;
        celebrationSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback<CelebrationSnackbar>() {
            @Override
            public void onDismissed(CelebrationSnackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                // Reports this snackbar's own event, but checks the field, so once onPause has
                // reported and cleared it, the callback reports nothing more.
                if (pendingEvent != null) {
                    reportCelebration(shownEvent);
                }
            }
        });
        showSnackbar();
    }

    private void showPillTrackedSnackbar(CelebrationSnackbar snackbar) {
        if (snackbar == null) {
            return;
        }
        Context context = snackbar.getContext();
        snackbar.setIcon(R.drawable.ic_snackbar_reminder_tracked);
        snackbar.setTitle(context.getString(R.string.pill_tracked_label));
        snackbar.setText2(context.getString(R.string.pill_tracked_text));
    }

    private void showArticlePointsSnackbar(CelebrationSnackbar snackbar, int points) {
        if (snackbar == null) {
            return;
        }
        Context context = snackbar.getContext();
        snackbar.setIcon(R.drawable.ic_snackbar_points);
        snackbar.setTitle(context.getString(R.string.tip_article_read_text, points));
        snackbar.setText2(null);
    }

    private void bindCelebration(CelebrationSnackbar snackbar, CelebrationEvent event, CelebrationItem levelUp, BadgeInfo badgeInfo) {
        final CelebrationType type = event.getCelebrationType();
        final int points = event.getPoints();
        if (type == CelebrationType.PILL_TRACK) {
            showPillTrackedSnackbar(snackbar);
        } else if (type == CelebrationType.LEVEL_UP) {
            // The item is non-null only when the event came through showCelebrationWithDetails.
            bindLevelUp(snackbar, levelUp);
        } else if (type == CelebrationType.ARTICLE || type == CelebrationType.TIP) {
            showArticlePointsSnackbar(snackbar, points);
        } else if (type == CelebrationType.SURVEY || type == CelebrationType.QUIZ) {
            bindPointsSnackbar(snackbar, type == CelebrationType.QUIZ, points);
        } else if (type == CelebrationType.BADGE) {
            // The badge info is non-null only when the event came through
            // showCelebrationWithProgress.
            bindBadge(snackbar, badgeInfo);
        } else if (type == CelebrationType.REFILL_TRACK) {
            showRefillTrackedSnackbar(snackbar);
        }
    }

    private void bindLevelUp(CelebrationSnackbar snackbar, CelebrationItem celebrationItem) {
        if (snackbar == null) {
            return;
        }
        Context context = snackbar.getContext();
        snackbar.setIcon(celebrationItem.getIconRes());
        snackbar.setTitle(context.getString(celebrationItem.getTitleRes()));
        snackbar.setText2(context.getString(celebrationItem.getTextRes()));
    }

    private void bindBadge(CelebrationSnackbar snackbar, BadgeInfo info) {
        if (snackbar == null) {
            return;
        }
        Context context = snackbar.getContext();
        snackbar.setIcon(info.getIconRes());
        snackbar.setTitle(context.getString(info.getTitleRes()));
        snackbar.setText2(context.getString(info.getTextRes()));
    }

    private void bindPointsSnackbar(CelebrationSnackbar snackbar, boolean quiz, int points) {
        if (snackbar == null) {
            return;
        }
        Context context = snackbar.getContext();
        snackbar.setIcon(R.drawable.ic_snackbar_points);
        snackbar.setTitle(context.getString(R.string.snack_bar_points_label, points));
        // Quiz and survey events share the points title and differ only in the second line; both
        // texts receive the point count as a format argument.
        snackbar.setText2(context.getString(quiz
                ? R.string.quiz_completed_text
                : R.string.survey_completed_text, points));
    }

    private void reportCelebration(CelebrationEvent event) {
        CelebrationPresenter presenter = getCelebrationPresenter();
        // The event is passed on only when the presenter says celebrations should show; otherwise
        // the report is dropped.
        if (presenter.shouldShowCelebration()) {
            presenter.onCelebrationHandled(event);
        }
    }

    private void showRefillTrackedSnackbar(CelebrationSnackbar snackbar) {
        if (snackbar == null) {
            return;
        }

        Context context = snackbar.getContext();
        snackbar.setIcon(R.drawable.ic_snackbar_reminder_tracked);
        snackbar.setTitle(context.getString(R.string.refill_tracked_label));
        snackbar.setText2(context.getString(R.string.refill_tracked_text));
    }

    protected abstract CelebrationPresenter getCelebrationPresenter();

    //region CelebrationView implementation

    @Override
    public void showCelebration(CelebrationEvent event) {
        presentCelebration(event, null, null);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem item) {
        presentCelebration(event, item, null);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressInfo) {
        presentCelebration(event, null, progressInfo);
    }

    //endregion

    //region Overrides

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;

        if (celebrationSnackbar != null && celebrationSnackbar.isShown()) {
            // pendingEvent is cleared before dismiss so the dismiss callback finds null and does
            // not report the same event a second time.
            reportCelebration(pendingEvent);
            pendingEvent = null;
            celebrationSnackbar.dismiss();
            celebrationSnackbar = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is set before checkCelebrations, so any celebration delivered from that check
        // passes the check in presentCelebration.
        isVisible = true;
        CelebrationPresenter presenter = getCelebrationPresenter();
        presenter.checkCelebrations();
    }
    //endregion
}
