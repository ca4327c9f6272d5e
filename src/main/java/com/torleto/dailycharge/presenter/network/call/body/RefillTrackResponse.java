package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.google.gson.annotations.SerializedName;

/**
 * Response data for refill trackings.
 *
  */
public class RefillTrackResponse {

    /**
     * Unique identifier for the refill tracking.
     */
    @SerializedName("rxRefillId")
    private String trackId;

    /**
     * Unique identifier for the related refill reminder.
     */
    @SerializedName("rxRefillReminderId")
    private String reminderId;

    /**
     * Medicine related name.
     */
    private String medicationName;

    /**
     * timestamp for the refill.
     */
    private long timeToFire;

    /**
     * Number of repeat days.
     */
    private int repeatDays;

    /**
     * Timestamp for notifying user.
     */
    private long trackedOn;

    /**
     * Flag defining if user has tracked the refill reminder or not.
     */
    private boolean tracked;

    /**
     * Constructor for initializing object with one entity.
     *
     * @param refillTrack refill track entity.
     */
    public RefillTrackResponse(RefillTrack refillTrack) {
        // getFireTimestamp comes before getRepeatInterval, which matches this class's constructor.
        // The entity's getId becomes trackId.
        this(refillTrack.getId(),
                refillTrack.getReminderId(),
                refillTrack.getMedication(),
                refillTrack.getFireTimestamp(),
                refillTrack.getRepeatInterval(),
                refillTrack.getTrackedOn(),
                refillTrack.getTracked());
    }

    /**
     * Initialize response with the required params.
     *
     * @param id            Unique identifier for the refill tracking.
     * @param reminderId    Unique identifier for the related refill reminder.
     * @param medication    related medicine of the reminder.
     * @param fireTimestamp timestamp for the refill.
     * @param repeatDays    Number of repeat days.
     * @param trackedOn     timestamp for notifying user.
     * @param tracked       user has tracked the refill reminder or not.
     */
    public RefillTrackResponse(String id, String reminderId, String medication, long fireTimestamp, int repeatDays,
                               long trackedOn, boolean tracked) {
        // With the SerializedName mapping, trackId travels as rxRefillId and reminderId as
        // rxRefillReminderId.
        this.trackId = id;
        this.reminderId = reminderId;
        this.medicationName = medication;
        this.timeToFire = fireTimestamp;
        this.repeatDays = repeatDays;
        this.trackedOn = trackedOn;
        this.tracked = tracked;
    }

    /**
     * Converts response into entity.
     *
     * @return refill track entity.
     */
    public RefillTrack toEntity() {
        // RefillTrack takes repeatDays before timeToFire, the reverse of this class's constructor.
        // The literals false, true, false are the same for every track built from a response.
        return new RefillTrack(trackId,
                reminderId,
                medicationName,
                repeatDays,
                timeToFire,
                trackedOn,
                tracked,
                false,
                true,
                false);
    }
}
