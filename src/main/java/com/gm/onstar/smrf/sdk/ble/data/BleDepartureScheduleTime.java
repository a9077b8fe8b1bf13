/*
 * Holds one departure-schedule entry: a schedule index, a time string, and that time encoded to
 * bytes by BleValueEncoder when the object is built. It is Parcelable so a list of entries can
 * travel as an intent extra, and each entry becomes one departure-time command in
 * CommandVehicleService.
 */
package com.gm.onstar.smrf.sdk.ble.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BleValueEncoder;

public class BleDepartureScheduleTime
implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns a correctly
     * typed array for the platform.
     */
    public static final Parcelable.Creator<BleDepartureScheduleTime> CREATOR = new Parcelable.Creator(){

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BleDepartureScheduleTime(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new BleDepartureScheduleTime[size];
        }
    };
    public final int scheduleIndex;
    public final String timeOfDay;
    public final byte[] timeOfDayBytes;

    public BleDepartureScheduleTime(int scheduleIndex, String timeOfDay) {
        this.scheduleIndex = scheduleIndex;
        this.timeOfDay = timeOfDay;
        // The time is encoded here, so a bad value fails at construction instead of later when
        // sent; any encoder exception is replaced by IllegalArgumentException and its own message
        // is dropped.
        try {
            this.timeOfDayBytes = BleValueEncoder.encode(timeOfDay, "TimeOfDay");
            return;
        }
        catch (Exception exception) {
            throw new IllegalArgumentException("timeOfDay has to be of the HH:MM 24 Hr format");
        }
    }

    /**
     * Reads int, byte array, then string, the exact order writeToParcel writes them, so changing
     * one means changing the other; the bytes come from the parcel and are not re-encoded.
     */
    protected BleDepartureScheduleTime(Parcel parcel) {
        this.scheduleIndex = parcel.readInt();
        this.timeOfDayBytes = parcel.createByteArray();
        this.timeOfDay = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.scheduleIndex);
        parcel.writeByteArray(this.timeOfDayBytes);
        parcel.writeString(this.timeOfDay);
    }

}
