/*
 * View contract for the topic list screen: the celebration calls from CelebrationView, plus
 * showing a list of topics.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.learn.model.LearnTopic;

import java.util.List;

public interface TopicsView extends CelebrationView {
    void showTopics(List<LearnTopic> topics);
}
