/*
 * Request body holding a list of SessionEvents, sent under the key "sessions" because no
 * @SerializedName overrides the field name.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.SessionEvents;

import java.util.List;

public class UpdateSessionEventsRequest extends IdentifyRequestBody {

    public UpdateSessionEventsRequest(List<SessionEvents> sessions) {
        this.sessions = sessions;
    }

    private final List<SessionEvents> sessions;

}
