/*
 * Describes a sticker pack. Its stored settings are flags, names, app id, folder, sku, priority,
 * shares, tray image and creation time. Its local-only fields are marked Exclude: download state
 * and progress, whitelist flag, the sticker list and its total size. The pack is carried as a
 * Parcelable, and the Parcel constructor must read exactly what writeToParcel writes after the
 * BaseQuery part, including the nested stickers. setStickersInternal keeps totalSize in step with
 * the list, which plain setStickers does not. setState and setDownloadProgress return the pack so
 * the calls can be chained.
 */
package com.cyrolia.whatsapp.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;
import com.cyrolia.whatsapp.firebase.common.BaseQuery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

public class StickerPack extends BaseQuery implements Parcelable {

    /**
     * Values held in state. New packs start at STATE_NONE (0).
     */
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 2;

    public boolean ad;
    public String appId;
    public Timestamp created;
    /**
     * Local progress value kept out of Firestore. It starts at 0.0 and travels only in the parcel.
     */
    @Exclude
    public float downloadProgress;
    public boolean enabled;
    public String folder;
    /**
     * Local flag kept out of Firestore but still parceled as the last byte.
     */
    @Exclude
    public boolean isWhitelisted;
    public String name;
    public String description;
    public boolean premium;
    public long priority;
    public long shares;
    public String sku;
    /**
     * Holds one of the STATE_ constants. It is kept out of Firestore, so it lives only in memory
     * and in parcels.
     */
    @StickerPackState
    @Exclude
    public int state;
    /**
     * Not mapped by Firestore. It is filled by setStickers or setStickersInternal and parceled as
     * a typed list of Sticker.
     */
    @Exclude
    public List<Sticker> stickers;
    /**
     * Sum of sticker sizes, set by setStickersInternal or setTotalSize and not stored in
     * Firestore.
     */
    @Exclude
    public long totalSize;
    public String trayImageFile;

    /**
     * Starts as STATE_NONE with zero progress; every other field keeps its Java default.
     */
    public StickerPack() {
        this.state = 0;
        this.downloadProgress = 0.0f;
    }

    /**
     * The resets to 0 are overwritten by the parceled state and progress read below. The read
     * order must match writeToParcel field for field, because values of the same type would
     * silently land in the wrong field.
     */
    public StickerPack(Parcel parcel) {
        super(parcel);
        this.state = 0;
        this.downloadProgress = 0.0f;
        this.enabled = parcel.readByte() != 0;
        this.ad = parcel.readByte() != 0;
        this.premium = parcel.readByte() != 0;
        this.created = parcel.readParcelable(Timestamp.class.getClassLoader());
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.trayImageFile = parcel.readString();
        this.appId = parcel.readString();
        this.folder = parcel.readString();
        this.sku = parcel.readString();
        this.priority = parcel.readLong();
        this.state = parcel.readInt();
        this.downloadProgress = parcel.readFloat();
        // Rebuilds each sticker through Sticker.CREATOR, and yields null if a null list was
        // written.
        this.stickers = parcel.createTypedArrayList(Sticker.CREATOR);
        this.totalSize = parcel.readLong();
        this.shares = parcel.readLong();
        this.isWhitelisted = parcel.readByte() != 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel parcel) {
            return new StickerPack(parcel);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Base fields go first, then the booleans as single bytes, 1 or 0.
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeByte((byte) (this.ad ? 1 : 0));
        parcel.writeByte((byte) (this.premium ? 1 : 0));
        parcel.writeParcelable(this.created, i);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.trayImageFile);
        parcel.writeString(this.appId);
        parcel.writeString(this.folder);
        parcel.writeString(this.sku);
        parcel.writeLong(this.priority);
        parcel.writeInt(this.state);
        parcel.writeFloat(this.downloadProgress);
        // Each sticker writes itself through its own writeToParcel, so any change to Sticker's
        // parcel layout also changes this pack's layout.
        parcel.writeTypedList(this.stickers);
        parcel.writeLong(this.totalSize);
        parcel.writeLong(this.shares);
        parcel.writeByte((byte) (this.isWhitelisted ? 1 : 0));
    }

    public String getAppId() {
        return this.appId;
    }

    public Timestamp getCreated() {
        return this.created;
    }

    public String getDescription() {
        return this.description;
    }

    public float getDownloadProgress() {
        return this.downloadProgress;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getName() {
        return this.name;
    }

    public long getPriority() {
        return this.priority;
    }

    public long getShares() {
        return this.shares;
    }

    public String getSku() {
        return this.sku;
    }

    @StickerPackState
    public int getState() {
        return this.state;
    }

    public List<Sticker> getStickers() {
        return this.stickers;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public String getTrayImageFile() {
        return this.trayImageFile;
    }

    /**
     * Excluded so that Firestore does not treat this getter as a stored property.
     */
    @Exclude
    public int getNumberOfUnlockedStickers() {
        int n = 0;
        // A null list gives 0 and null entries are skipped. For example, the list unlocked,
        // locked, null, unlocked counts 2.
        List<Sticker> stickers = getStickers();
        if (stickers != null) {
            for (int i = 0; i < stickers.size(); i++) {
                Sticker sticker = stickers.get(i);
                if (sticker != null && sticker.isUnlocked()) {
                    n++;
                }
            }
        }
        return n;
    }

    public boolean isAd() {
        return this.ad;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public boolean isWhitelisted() {
        return this.isWhitelisted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || StickerPack.class != obj.getClass()) {
            return false;
        } else {
            StickerPack stickerPack = (StickerPack) obj;
            // Compares the twelve stored flags and settings plus state. shares, downloadProgress,
            // stickers, totalSize, isWhitelisted and documentId are ignored, so a pack whose
            // download progress or sticker list changed still equals its earlier copy unless state
            // changed.
            return this.enabled == stickerPack.enabled && this.ad == stickerPack.ad && this.premium == stickerPack.premium && this.priority == stickerPack.priority && this.state == stickerPack.state && Objects.equals(this.created, stickerPack.created) && Objects.equals(this.name, stickerPack.name) && Objects.equals(this.description, stickerPack.description) && Objects.equals(this.trayImageFile, stickerPack.trayImageFile) && Objects.equals(this.appId, stickerPack.appId) && Objects.equals(this.folder, stickerPack.folder) && Objects.equals(this.sku, stickerPack.sku);
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the twelve fields equals compares, so equal packs always hash alike.
        return Objects.hash(this.enabled, this.ad, this.premium, this.created, this.name, this.description, this.trayImageFile, this.appId, this.folder, this.sku, this.priority, this.state);
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreated(Timestamp created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns this so the call can be chained, for example
     * pack.setState(STATE_DOWNLOADING).setDownloadProgress(0.5f).
     */
    public StickerPack setDownloadProgress(float downloadProgress) {
        this.downloadProgress = downloadProgress;
        return this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setShares(long shares) {
        this.shares = shares;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Returns this for chaining with setDownloadProgress. The value should be one of the STATE_
     * constants.
     */
    public StickerPack setState(@StickerPackState int state) {
        this.state = state;
        return this;
    }

    /**
     * Replaces the list only; totalSize keeps its old value, unlike with setStickersInternal.
     */
    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * Excluded so that Firestore does not take it for the setter of a property.
     */
    @Exclude
    public void setStickersInternal(List<Sticker> stickers) {
        this.stickers = stickers;
        // A null list clears stickers but leaves totalSize unchanged.
        if (stickers != null) {
            long totalSize = 0;
            // Sums the size of each non-null sticker. For example, sizes 1200 and 3400 plus a null
            // entry give a totalSize of 4600.
            for (int i = 0; i < stickers.size(); i++) {
                Sticker sticker = stickers.get(i);
                if (sticker != null) {
                    totalSize += sticker.getSize();
                }
            }
            setTotalSize(totalSize);
        }
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setTrayImageFile(String trayImageFile) {
        this.trayImageFile = trayImageFile;
    }

    public void setWhitelisted(boolean isWhitelisted) {
        this.isWhitelisted = isWhitelisted;
    }

    @Override
    public String toString() {
        return "StickerPack{enabled=" + this.enabled + ", ad=" + this.ad + ", premium=" + this.premium + ", created=" + this.created + ", name='" + this.name + '\'' + ", description='" + this.description + '\'' + ", trayImageFile='" + this.trayImageFile + '\'' + ", appId='" + this.appId + '\'' + ", folder='" + this.folder + '\'' + ", sku='" + this.sku + '\'' + ", priority=" + this.priority + ", state=" + this.state + ", downloadProgress=" + this.downloadProgress + ", stickers=" + this.stickers + ", totalSize=" + this.totalSize + ", shares=" + this.shares + ", isWhitelisted=" + this.isWhitelisted + ", documentId='" + this.documentId + '\'' + '}';
    }

    /**
     * Marker used on state, getState and setState. It declares no members and is kept only in
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StickerPackState {
    }
}
