/*
 * Payload holding one CelebrationType; the no-argument constructor leaves the type null, and that
 * null reaches receivers unchanged.
 */
package com.torleto.dailycharge.model.events;

import com.torleto.dailycharge.model.entity.CelebrationType;

public class CelebrationEvent2 extends BaseEvent2 {

    private CelebrationType type;

    public CelebrationEvent2() {
    }

    public CelebrationEvent2(final CelebrationType type) {
        this.type = type;
    }

    public CelebrationType getType() {
        return type;
    }
}
