/*
 * Adds Parcelable support to SparseBooleanArray: writeToParcel emits the entry count and then each
 * key with its value, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that order.
 */
package com.torleto.dailycharge.view.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * A version of {@link SparseBooleanArray} that implements
 * {@link Parcelable}, making it useful for saving its state in
 * {@link Fragment#onSaveInstanceState(android.os.Bundle)} and
 * {@link Activity#onSaveInstanceState(android.os.Bundle)}
 * methods.
 */
public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {

    /**
     * Parcelable needs this static CREATOR so the system can rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableSparseBooleanArray> CREATOR = new Creator<ParcelableSparseBooleanArray>() {

        @Override
        public ParcelableSparseBooleanArray createFromParcel(final Parcel in) {
            return new ParcelableSparseBooleanArray(in);
        }

        @Override
        public ParcelableSparseBooleanArray[] newArray(final int size) {
            return new ParcelableSparseBooleanArray[size];
        }
    };

    public ParcelableSparseBooleanArray() {
        super();
    }

    private ParcelableSparseBooleanArray(final Parcel parcel) {
        super();
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            // Reads each key and Boolean in the order writeToParcel wrote them; for example,
            // entries {2:true, 7:true} travel as 2, 2, true, 7, true.
            put(parcel.readInt(), (Boolean) parcel.readValue(null));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        int count = size();
        out.writeInt(count);
        for (int i = 0; i < count; i++) {
            out.writeInt(keyAt(i));
            out.writeValue(valueAt(i));
        }
    }
}
