/*
 * Holds one sticker's metadata, including file and folder names, download link, size, priority,
 * share count, unlock flag, creation Timestamp and emojis, and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must list the fields in the
 * same order after the BaseQuery part, with emojis last. The Firestore Exclude annotation keeps
 * emojis out of Firestore mapping, so that list is filled only by code or from a parcel. equals
 * and hashCode cover a subset of the fields.
 */
package com.cyrolia.whatsapp.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;
import com.cyrolia.whatsapp.firebase.common.BaseQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Sticker extends BaseQuery implements Parcelable {
    public String contentType;
    public Timestamp created;
    public String dirName;
    public String displayName;
    public String downloadUrl;
    /**
     * Firestore skips this field both when reading and when writing documents.
     */
    @Exclude
    public List<String> emojis;
    public String fileName;
    public String packageId;
    public long priority;
    public long shares;
    public long size;
    public boolean unlocked;

    /**
     * Starts with an empty, non-null emoji list so callers can add to it at once.
     */
    public Sticker() {
        this.emojis = new ArrayList<>();
    }

    /**
     * The empty list made first is replaced by the argument. The sticker therefore shares the
     * caller's list, and emojis is null if null is passed.
     */
    public Sticker(String fileName, List<String> emojis) {
        this.emojis = new ArrayList<>();
        this.fileName = fileName;
        this.emojis = emojis;
    }

    /**
     * Reads in the same order writeToParcel writes after the BaseQuery part. The empty list set
     * here is later replaced by createStringArrayList, which yields null if a null list was
     * written.
     */
    public Sticker(Parcel parcel) {
        super(parcel);
        this.emojis = new ArrayList<>();

        // Read all members from the parcel.
        this.contentType = parcel.readString();
        // Timestamp is read as a Parcelable with its own class loader, matching writeParcelable. A
        // null created value comes back as null.
        this.created = parcel.readParcelable(Timestamp.class.getClassLoader());
        this.dirName = parcel.readString();
        this.displayName = parcel.readString();
        this.downloadUrl = parcel.readString();
        this.fileName = parcel.readString();
        this.packageId = parcel.readString();
        this.priority = parcel.readLong();
        this.shares = parcel.readLong();
        this.size = parcel.readLong();
        // The boolean travels as one byte, written as 1 or 0; any non-zero byte reads as true.
        this.unlocked = parcel.readByte() != 0;
        this.emojis = parcel.createStringArrayList();
    }

    // Recreates a Sticker from a parcel.
    @SuppressWarnings("unused")
    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel parcel) {
            return new Sticker(parcel);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentType() {
        return this.contentType;
    }

    public Timestamp getCreated() {
        return this.created;
    }

    public String getDirName() {
        return this.dirName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Returns the held list itself, so changes made by a caller alter this sticker.
     */
    public List<String> getEmojis() {
        return this.emojis;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public long getPriority() {
        return this.priority;
    }

    public long getShares() {
        return this.shares;
    }

    public long getSize() {
        return this.size;
    }

    public boolean isUnlocked() {
        return this.unlocked;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first so super(parcel) in the Parcel constructor reads them back before
        // the sticker fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.contentType);
        parcel.writeParcelable(this.created, i);
        parcel.writeString(this.dirName);
        parcel.writeString(this.displayName);
        parcel.writeString(this.downloadUrl);
        parcel.writeString(this.fileName);
        parcel.writeString(this.packageId);
        parcel.writeLong(this.priority);
        parcel.writeLong(this.shares);
        parcel.writeLong(this.size);
        parcel.writeByte((byte) (this.unlocked ? 1 : 0));
        // Emojis are written last to match createStringArrayList at the end of the Parcel
        // constructor.
        parcel.writeStringList(this.emojis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || Sticker.class != obj.getClass()) {
            return false;
        } else {
            Sticker sticker = (Sticker) obj;
            // Compares priority, size and seven object fields. shares, unlocked, emojis and
            // documentId are ignored, so a sticker whose share count or unlock state changed still
            // equals its earlier copy.
            return this.priority == sticker.priority && this.size == sticker.size && Objects.equals(this.contentType, sticker.contentType) && Objects.equals(this.created, sticker.created) && Objects.equals(this.dirName, sticker.dirName) && Objects.equals(this.displayName, sticker.displayName) && Objects.equals(this.downloadUrl, sticker.downloadUrl) && Objects.equals(this.fileName, sticker.fileName) && Objects.equals(this.packageId, sticker.packageId);
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal stickers always hash alike.
        return Objects.hash(this.contentType, this.created, this.dirName, this.displayName, this.downloadUrl, this.fileName, this.packageId, this.priority, this.size);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreated(Timestamp created) {
        this.created = created;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEmojis(List<String> emojis) {
        this.emojis = emojis;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setShares(long shares) {
        this.shares = shares;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    @Override
    public String toString() {
        return "Sticker{contentType='" + this.contentType + '\'' + ", created=" + this.created + ", dirName='" + this.dirName + '\'' + ", displayName='" + this.displayName + '\'' + ", downloadUrl='" + this.downloadUrl + '\'' + ", fileName='" + this.fileName + '\'' + ", packageId='" + this.packageId + '\'' + ", priority=" + this.priority + ", shares=" + this.shares + ", size=" + this.size + ", unlocked=" + this.unlocked + ", emojis=" + this.emojis + ", documentId='" + this.documentId + '\'' + '}';
    }
}
