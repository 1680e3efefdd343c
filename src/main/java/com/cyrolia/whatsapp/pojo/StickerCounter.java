/*
 * Holds a counter for one sticker id, starting at 1, together with a local id and a creation time
 * in epoch milliseconds, and carries all four values as a Parcelable. localId and timestamp are
 * marked with the Firestore Exclude annotation, so only counter and stickerId take part in
 * Firestore mapping. The parcel order is counter, stickerId, localId, timestamp, and both the
 * Parcel constructor and writeToParcel must keep it.
 */
package com.cyrolia.whatsapp.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.Exclude;

import java.util.Objects;

public class StickerCounter implements Parcelable {
    /**
     * Every instance starts at 1. The Parcel constructor also runs this initializer before the
     * parceled value overwrites it.
     */
    public int counter = 1;
    @Exclude
    public int localId;
    public String stickerId;
    @Exclude
    public long timestamp;

    /**
     * Stamps the creation time from the system clock. localId stays 0 until it is set.
     */
    public StickerCounter(String stickerId) {
        this.stickerId = stickerId;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * There is no super call because no parent fields are parceled. The reads must follow the
     * write order exactly.
     */
    public StickerCounter(Parcel parcel) {
        // Read all members from the parcel.
        counter = parcel.readInt();
        stickerId = parcel.readString();
        localId = parcel.readInt();
        timestamp = parcel.readLong();
    }

    @SuppressWarnings("unused")
    public static final Creator<StickerCounter> CREATOR = new Creator<StickerCounter>() {
        @Override
        public StickerCounter createFromParcel(Parcel parcel) {
            return new StickerCounter(parcel);
        }

        @Override
        public StickerCounter[] newArray(int size) {
            return new StickerCounter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // We just need to write each field into the
        // parcel. When we read from parcel, they
        // will come back in the same order
        parcel.writeInt(counter);
        parcel.writeString(stickerId);
        parcel.writeInt(localId);
        parcel.writeLong(timestamp);
    }

    public int getCounter() {
        return this.counter;
    }

    public int getLocalId() {
        return this.localId;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || StickerCounter.class != obj.getClass()) {
            return false;
        } else {
            StickerCounter stickerCounter = (StickerCounter) obj;
            // All four fields must match, including localId and timestamp. Two counters for the
            // same sticker created in different milliseconds are therefore unequal.
            return this.counter == stickerCounter.counter && this.localId == stickerCounter.localId && this.timestamp == stickerCounter.timestamp && Objects.equals(this.stickerId, stickerCounter.stickerId);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares.
        return Objects.hash(this.counter, this.stickerId, this.localId, this.timestamp);
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "StickerCounter{counter=" + this.counter + ", stickerId='" + this.stickerId + '\'' + ", localId=" + this.localId + ", timestamp=" + this.timestamp + '}';
    }
}
