/*
 * Callback that CelebrationPresenter2 calls on the main thread with each delivered type.
 */
package com.torleto.dailycharge.model.events;

import com.torleto.dailycharge.model.entity.CelebrationType;

public interface CelebrationReceiver extends BaseReceiver {

    void onCelebration(CelebrationType type);
}
