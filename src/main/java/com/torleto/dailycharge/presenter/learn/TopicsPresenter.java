/*
 * Drives the topics list screen. On first view attach it registers itself as a LongReceiver on the
 * article repository and submits two sync tasks to the TaskRunner. Each value delivered to
 * onValue, and each loadNextCelebration call, triggers loadTopics. loadTopics reads topics with
 * their reading percentages, maps them to LearnTopic items and shows them through the view state.
 * onDestroy unregisters the receiver before the base teardown.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.events.LongReceiver;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.sync.ArticleSyncTask;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;
import com.torleto.dailycharge.view.learn.model.LearnTopic;
import com.torleto.dailycharge.view.learn.articles.TopicsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TopicsPresenter extends CelebrationPresenter<TopicsView> implements LongReceiver {

    private ArticleSyncTask contentSyncer;
    private ArticleRepository topicRepository;
    private ContentFileSyncTask progressSyncer;
    private TaskRunner executor;

    TopicsPresenter(ArticleSyncTask contentSyncer, ContentFileSyncTask progressSyncer, ArticleRepository topicRepository, TaskRunner executor) {
        this.contentSyncer = contentSyncer;
        this.progressSyncer = progressSyncer;
        this.topicRepository = topicRepository;
        this.executor = executor;
    }

    /**
     * Copies id, name and reading percentage into a list presized to the input and keeps the
     * order, e.g. topics [A, B] give items [A, B]; an empty input gives an empty list, and a null
     * one throws at topics.size().
     */
    private List<LearnTopic> toTopicItems(List<Topic> topics) {
        List<LearnTopic> topicItems = new ArrayList<>(topics.size());
        for (Topic topic : topics) {
            topicItems.add(new LearnTopic(topic.getId(), topic.getName(), topic.getReadingPercentage()));
        }
        return topicItems;
    }

    private void loadTopics() {
        // The anonymous Callable's call() delegates to loadItems, so both the repository read and
        // the mapping run inside the task, and the callback receives the typed list.
        executor.execute(new Callable() {
            public List<LearnTopic> loadItems() throws Exception {
                return toTopicItems(topicRepository.getTopicsWithReadingPercentage());
            }

            @Override
            public Object call() throws Exception {
                return loadItems();
            }
        }, new TaskCallback<List<LearnTopic>>() {
            @Override
            public void onSuccess(List<LearnTopic> topics) {
                getViewState().showTopics(topics);
            }

            @Override
            public void onError(Exception exception) {
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        // Registration happens before the syncs are submitted, so the receiver is already in place
        // for any value the repository emits while they run.
        topicRepository.registerLongReceiver(this);
        // The two syncs are submitted as separate tasks, and onFirstViewAttach waits for neither.
        executor.execute(new Callable() {
            public Void syncContent() throws Exception {
                contentSyncer.run();
                return null;
            }

            @Override
            public Object call() throws Exception {
                return syncContent();
            }
        });
        executor.execute(new Callable() {
            public Void syncProgress() throws Exception {
                progressSyncer.run();
                return null;
            }

            @Override
            public Object call() throws Exception {
                return syncProgress();
            }
        });
    }

    @Override
    public void onValue(Long value) {
        // The Long payload is ignored: any value, whatever its number, causes a full reload of the
        // topic list.
        loadTopics();
    }

    @Override
    public void onDestroy() {
        // The repository listener is removed before the presenter is torn down.
        topicRepository.unregisterLongReceiver();
        super.onDestroy();
    }

    /**
     * Reloads the topic list through the same path as onValue and adds no logic of its own.
     */
    public void loadNextCelebration() {
        loadTopics();
    }
}
