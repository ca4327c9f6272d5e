/*
 * Lets a lab result travel in a Parcel by writing its id, timestamp, cd4Count and viral load, then
 * reading them back in the same order through the Parcel constructor that CREATOR calls.
 */
package com.torleto.dailycharge.view.progress.labresults.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.torleto.dailycharge.model.entity.LabResult;

public class UiLabResult extends LabResult implements Parcelable {

    public UiLabResult() {
        super();
    }

    /**
     * Reads must mirror writeToParcel field for field. Reordering either side shifts every later
     * value.
     */
    public UiLabResult(Parcel in) {
        setLabResultId(in.readString());
        setTimestamp(in.readLong());
        setCd4Count((Long) in.readValue(null));
        setViralLoad((Long) in.readValue(null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLabResultId());
        dest.writeLong(getTimestamp());
        // Unlike writeLong, writeValue accepts a null Long, and readValue returns it as null.
        dest.writeValue(getCd4Count());
        dest.writeValue(getViralLoad());
    }

    public static final Creator<UiLabResult> CREATOR = new Creator<UiLabResult>() {
        @Override
        public UiLabResult createFromParcel(Parcel in) {
            return new UiLabResult(in);
        }

        @Override
        public UiLabResult[] newArray(int size) {
            return new UiLabResult[size];
        }
    };

}
