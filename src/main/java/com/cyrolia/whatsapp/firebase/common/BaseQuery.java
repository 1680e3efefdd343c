/*
 * Firestore model base that carries a document id outside the stored fields and writes it as the
 * only parcel value here, so subclasses build their parcel reads and writes on top of it.
 */
package com.cyrolia.whatsapp.firebase.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public abstract class BaseQuery implements Parcelable {

    @Exclude
    public String documentId;

    @Exclude
    public String getDocumentId() {
        return documentId;
    }

    @Exclude
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String toString() {
        return "BaseQuery{" +
                "documentId='" + documentId + '\'' +
                '}';
    }

    public BaseQuery(){

    }

    /**
     * Sets the id and returns this, cast to whatever subclass the caller assigns it to; a target
     * type that does not match the real subclass fails with a ClassCastException.
     */
    public <T extends  BaseQuery> T withId(String id) {
        this.documentId = id;
        return (T) this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.documentId);
    }

    public BaseQuery(Parcel in) {
        this.documentId = in.readString();
    }

}
