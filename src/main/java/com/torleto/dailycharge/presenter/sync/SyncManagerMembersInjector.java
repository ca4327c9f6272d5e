/*
 * Fills every injectable field of a SyncJobRunner from its provider: the task runner, the event
 * bus and twenty sync jobs or tasks. Each injectMembers call asks every provider for one instance
 * and assigns it, without reading anything from the target first. The target field names do not
 * follow the provider types, so the mapping between them is recorded on each provider field below.
 * Keep that mapping in step when either side is renamed or added.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.presenter.rules2.RulesMatrixSyncTask;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SyncManagerMembersInjector implements MembersInjector<SyncJobRunner> {
    // Supplies the TaskRunner stored in the runner's jobManager field.
    private final Provider<TaskRunner> storage;
    // Supplies the greenrobot EventBus stored in the runner's eventBus field.
    private final Provider<EventBus> eventBus;
    // Its ArticleSyncTask is assigned to the runner's deviceSyncJob field.
    private final Provider<ArticleSyncTask> articleSyncTaskProvider;
    // Its ArticleStatisticsSync is assigned to profileSyncJob.
    private final Provider<ArticleStatisticsSync> articleStatisticsSyncProvider;
    // Its ArticleLikesSync is assigned to consentSyncJob.
    private final Provider<ArticleLikesSync> articleLikesSyncProvider;
    // Its BadgeSync is assigned to notificationSyncJob.
    private final Provider<BadgeSync> badgeSyncProvider;
    // Its LabResultSync is assigned to logSyncJob.
    private final Provider<LabResultSync> labResultSyncProvider;
    // Its PointsSyncJob is assigned to productSyncJob.
    private final Provider<PointsSyncJob> pointsSyncJobProvider;
    // Its LevelsSyncJob is assigned to counterSyncJob.
    private final Provider<LevelsSyncJob> levelsSyncJobProvider;
    // Its QuizSyncJob is assigned to the field of the same name, quizSyncJob.
    private final Provider<QuizSyncJob> quizSyncJobProvider;
    // Its SurveySyncJob is assigned to the field of the same name, surveySyncJob.
    private final Provider<SurveySyncJob> surveySyncJobProvider;
    // Its TipReadSyncJob is assigned to the field of the same name, tipReadSyncJob.
    private final Provider<TipReadSyncJob> tipReadSyncJobProvider;
    // Its TipSyncTask is assigned to userSyncJob.
    private final Provider<TipSyncTask> tipSyncTaskProvider;
    // Its PillTrackSyncTask is assigned to dataSyncJob.
    private final Provider<PillTrackSyncTask> pillTrackSyncTaskProvider;
    // Its RefillTrackSyncTask is assigned to backupSyncJob.
    private final Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider;
    // Its ContentFileSyncTask is assigned to reminderSyncJob.
    private final Provider<ContentFileSyncTask> contentFileSyncTaskProvider;
    // Its RulesMatrixSyncTask is assigned to cacheSyncJob.
    private final Provider<RulesMatrixSyncTask> rulesMatrixSyncTaskProvider;
    // Its RuleEventSubmitTask is assigned to statsSyncJob.
    private final Provider<RuleEventSubmitTask> ruleEventSubmitTaskProvider;
    // Its SingleArticleSyncTask is assigned to settingsSyncJob.
    private final Provider<SingleArticleSyncTask> singleArticleSyncTaskProvider;
    // Its BrandedContentSync is assigned to versionSyncJob.
    private final Provider<BrandedContentSync> brandedContentSyncProvider;
    // Its CharityDonationSyncTask is assigned to imageSyncJob.
    private final Provider<CharityDonationSyncTask> charityDonationSyncTaskProvider;
    // Its SalutationSyncTask is assigned to messageSyncJob, the last field set.
    private final Provider<SalutationSyncTask> salutationSyncTaskProvider;

    // Parameter order is the same as in create and in the field list; all 22 providers are
    // required.
    public SyncManagerMembersInjector(Provider<TaskRunner> storage, Provider<EventBus> eventBus, Provider<ArticleSyncTask> articleSyncTaskProvider, Provider<ArticleStatisticsSync> articleStatisticsSyncProvider, Provider<ArticleLikesSync> articleLikesSyncProvider, Provider<BadgeSync> badgeSyncProvider, Provider<LabResultSync> labResultSyncProvider, Provider<PointsSyncJob> pointsSyncJobProvider, Provider<LevelsSyncJob> levelsSyncJobProvider, Provider<QuizSyncJob> quizSyncJobProvider, Provider<SurveySyncJob> surveySyncJobProvider, Provider<TipReadSyncJob> tipReadSyncJobProvider, Provider<TipSyncTask> tipSyncTaskProvider, Provider<PillTrackSyncTask> pillTrackSyncTaskProvider, Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider, Provider<ContentFileSyncTask> contentFileSyncTaskProvider, Provider<RulesMatrixSyncTask> rulesMatrixSyncTaskProvider, Provider<RuleEventSubmitTask> ruleEventSubmitTaskProvider, Provider<SingleArticleSyncTask> singleArticleSyncTaskProvider, Provider<BrandedContentSync> brandedContentSyncProvider, Provider<CharityDonationSyncTask> charityDonationSyncTaskProvider, Provider<SalutationSyncTask> salutationSyncTaskProvider) {
        // The null checks only run when assertions are enabled; without them a null provider is
        // stored and throws when injectMembers calls get on it.
        assert storage != null;
        this.storage = storage;
        assert eventBus != null;
        this.eventBus = eventBus;
        assert articleSyncTaskProvider != null;
        this.articleSyncTaskProvider = articleSyncTaskProvider;
        assert articleStatisticsSyncProvider != null;
        this.articleStatisticsSyncProvider = articleStatisticsSyncProvider;
        assert articleLikesSyncProvider != null;
        this.articleLikesSyncProvider = articleLikesSyncProvider;
        assert badgeSyncProvider != null;
        this.badgeSyncProvider = badgeSyncProvider;
        assert labResultSyncProvider != null;
        this.labResultSyncProvider = labResultSyncProvider;
        assert pointsSyncJobProvider != null;
        this.pointsSyncJobProvider = pointsSyncJobProvider;
        assert levelsSyncJobProvider != null;
        this.levelsSyncJobProvider = levelsSyncJobProvider;
        assert quizSyncJobProvider != null;
        this.quizSyncJobProvider = quizSyncJobProvider;
        assert surveySyncJobProvider != null;
        this.surveySyncJobProvider = surveySyncJobProvider;
        assert tipReadSyncJobProvider != null;
        this.tipReadSyncJobProvider = tipReadSyncJobProvider;
        assert tipSyncTaskProvider != null;
        this.tipSyncTaskProvider = tipSyncTaskProvider;
        assert pillTrackSyncTaskProvider != null;
        this.pillTrackSyncTaskProvider = pillTrackSyncTaskProvider;
        assert refillTrackSyncTaskProvider != null;
        this.refillTrackSyncTaskProvider = refillTrackSyncTaskProvider;
        assert contentFileSyncTaskProvider != null;
        this.contentFileSyncTaskProvider = contentFileSyncTaskProvider;
        assert rulesMatrixSyncTaskProvider != null;
        this.rulesMatrixSyncTaskProvider = rulesMatrixSyncTaskProvider;
        assert ruleEventSubmitTaskProvider != null;
        this.ruleEventSubmitTaskProvider = ruleEventSubmitTaskProvider;
        assert singleArticleSyncTaskProvider != null;
        this.singleArticleSyncTaskProvider = singleArticleSyncTaskProvider;
        assert brandedContentSyncProvider != null;
        this.brandedContentSyncProvider = brandedContentSyncProvider;
        assert charityDonationSyncTaskProvider != null;
        this.charityDonationSyncTaskProvider = charityDonationSyncTaskProvider;
        assert salutationSyncTaskProvider != null;
        this.salutationSyncTaskProvider = salutationSyncTaskProvider;
    }

    // Static entry point equivalent to the constructor, typed as MembersInjector<SyncJobRunner>.
    public static MembersInjector<SyncJobRunner> create(Provider<TaskRunner> storage, Provider<EventBus> eventBus, Provider<ArticleSyncTask> articleSyncTaskProvider, Provider<ArticleStatisticsSync> articleStatisticsSyncProvider, Provider<ArticleLikesSync> articleLikesSyncProvider, Provider<BadgeSync> badgeSyncProvider, Provider<LabResultSync> labResultSyncProvider, Provider<PointsSyncJob> pointsSyncJobProvider, Provider<LevelsSyncJob> levelsSyncJobProvider, Provider<QuizSyncJob> quizSyncJobProvider, Provider<SurveySyncJob> surveySyncJobProvider, Provider<TipReadSyncJob> tipReadSyncJobProvider, Provider<TipSyncTask> tipSyncTaskProvider, Provider<PillTrackSyncTask> pillTrackSyncTaskProvider, Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider, Provider<ContentFileSyncTask> contentFileSyncTaskProvider, Provider<RulesMatrixSyncTask> rulesMatrixSyncTaskProvider, Provider<RuleEventSubmitTask> ruleEventSubmitTaskProvider, Provider<SingleArticleSyncTask> singleArticleSyncTaskProvider, Provider<BrandedContentSync> brandedContentSyncProvider, Provider<CharityDonationSyncTask> charityDonationSyncTaskProvider, Provider<SalutationSyncTask> salutationSyncTaskProvider) {
        return new SyncManagerMembersInjector(storage, eventBus, articleSyncTaskProvider, articleStatisticsSyncProvider, articleLikesSyncProvider, badgeSyncProvider, labResultSyncProvider, pointsSyncJobProvider, levelsSyncJobProvider, quizSyncJobProvider, surveySyncJobProvider, tipReadSyncJobProvider, tipSyncTaskProvider, pillTrackSyncTaskProvider, refillTrackSyncTaskProvider, contentFileSyncTaskProvider, rulesMatrixSyncTaskProvider, ruleEventSubmitTaskProvider, singleArticleSyncTaskProvider, brandedContentSyncProvider, charityDonationSyncTaskProvider, salutationSyncTaskProvider);
    }

    // Assigns the runner's fields directly, so none of them may be private. Providers are called
    // in field order, storage first and the salutation task last, once each per call.
    @Override
    public void injectMembers(SyncJobRunner instance) {
        // A null target throws before any provider is asked for an instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((SyncJobRunner) (instance)).jobManager = storage.get();
        ((SyncJobRunner) (instance)).eventBus = eventBus.get();
        ((SyncJobRunner) (instance)).deviceSyncJob = articleSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).profileSyncJob = articleStatisticsSyncProvider.get();
        ((SyncJobRunner) (instance)).consentSyncJob = articleLikesSyncProvider.get();
        ((SyncJobRunner) (instance)).notificationSyncJob = badgeSyncProvider.get();
        ((SyncJobRunner) (instance)).logSyncJob = labResultSyncProvider.get();
        ((SyncJobRunner) (instance)).productSyncJob = pointsSyncJobProvider.get();
        ((SyncJobRunner) (instance)).counterSyncJob = levelsSyncJobProvider.get();
        ((SyncJobRunner) (instance)).quizSyncJob = quizSyncJobProvider.get();
        ((SyncJobRunner) (instance)).surveySyncJob = surveySyncJobProvider.get();
        ((SyncJobRunner) (instance)).tipReadSyncJob = tipReadSyncJobProvider.get();
        ((SyncJobRunner) (instance)).userSyncJob = tipSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).dataSyncJob = pillTrackSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).backupSyncJob = refillTrackSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).reminderSyncJob = contentFileSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).cacheSyncJob = rulesMatrixSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).statsSyncJob = ruleEventSubmitTaskProvider.get();
        ((SyncJobRunner) (instance)).settingsSyncJob = singleArticleSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).versionSyncJob = brandedContentSyncProvider.get();
        ((SyncJobRunner) (instance)).imageSyncJob = charityDonationSyncTaskProvider.get();
        ((SyncJobRunner) (instance)).messageSyncJob = salutationSyncTaskProvider.get();
    }
}
