/*
 * Holds one app record: name, package name, publisher contact details, store links and legal web
 * pages, all as public String fields with plain getters and setters. Instances travel between
 * Android components as parcels through CREATOR, and the Parcel constructor and writeToParcel must
 * keep the same field order, with the BaseQuery part first. Equality and hashing use the nine
 * string fields only, while toString also prints documentId.
 */
package com.cyrolia.whatsapp.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrolia.whatsapp.firebase.common.BaseQuery;

import java.util.Objects;

public class App extends BaseQuery {

    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    public String licenseAgreementWebsite;
    public String name;
    public String packageName;
    public String privacyPolicyWebsite;
    public String publisher;
    public String publisherEmail;
    public String publisherWebsite;

    /**
     * Leaves every field null, to be filled through the public fields or setters.
     */
    public App() {
    }

    /**
     * Mirrors writeToParcel: super(parcel) must consume the BaseQuery part first, then the nine
     * strings in exactly the written order. Because every field is a String, swapping two reads
     * raises no error and quietly puts values into the wrong fields.
     */
    public App(Parcel parcel) {
        super(parcel);

        // Read all members from the parcel.
        name = parcel.readString();
        packageName = parcel.readString();
        licenseAgreementWebsite = parcel.readString();
        privacyPolicyWebsite = parcel.readString();
        publisher = parcel.readString();
        publisherEmail = parcel.readString();
        publisherWebsite = parcel.readString();
        iosAppStoreLink = parcel.readString();
        androidPlayStoreLink = parcel.readString();
    }

    // Recreates an App from a parcel.
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
        @Override
        public App createFromParcel(Parcel parcel) {
            return new App(parcel);
        }

        @Override
        public App[] newArray(int size) {
            // Returns an array of nulls of the requested size, used by the Parcelable contract
            // when unparceling arrays of App.
            return new App[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }

    public String getIosAppStoreLink() {
        return iosAppStoreLink;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublisherEmail() {
        return publisherEmail;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first so the Parcel constructor's super(parcel) reads them back before
        // the App fields.
        super.writeToParcel(parcel, i);

        // We just need to write each field into the
        // parcel. When we read from parcel, they
        // will come back in the same order
        parcel.writeString(name);
        parcel.writeString(packageName);
        parcel.writeString(licenseAgreementWebsite);
        parcel.writeString(privacyPolicyWebsite);
        parcel.writeString(publisher);
        parcel.writeString(publisherEmail);
        parcel.writeString(publisherWebsite);
        parcel.writeString(iosAppStoreLink);
        parcel.writeString(androidPlayStoreLink);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || App.class != obj.getClass()) {
            return false;
        } else {
            App app = (App) obj;
            // The double negation is true only when all nine fields match under Objects.equals,
            // which treats two nulls as equal. documentId is not compared, so two records with
            // identical fields but different document ids are equal.
            return !(!Objects.equals(this.name, app.name)
                    || !Objects.equals(this.packageName, app.packageName)
                    || !Objects.equals(this.licenseAgreementWebsite, app.licenseAgreementWebsite)
                    || !Objects.equals(this.privacyPolicyWebsite, app.privacyPolicyWebsite)
                    || !Objects.equals(this.publisher, app.publisher)
                    || !Objects.equals(this.publisherEmail, app.publisherEmail)
                    || !Objects.equals(this.publisherWebsite, app.publisherWebsite)
                    || !Objects.equals(this.iosAppStoreLink, app.iosAppStoreLink)
                    || !Objects.equals(this.androidPlayStoreLink, app.androidPlayStoreLink));
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine fields equals compares, so equal Apps get equal hashes. Changing
        // a field after putting the App into a HashSet or HashMap key changes its hash.
        return Objects.hash(name, packageName, licenseAgreementWebsite, privacyPolicyWebsite, publisher, publisherEmail, publisherWebsite, iosAppStoreLink, androidPlayStoreLink);
    }

    public void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    public void setIosAppStoreLink(String iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    public void setLicenseAgreementWebsite(String licenseAgreementWebsite) {
        this.licenseAgreementWebsite = licenseAgreementWebsite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrivacyPolicyWebsite(String privacyPolicyWebsite) {
        this.privacyPolicyWebsite = privacyPolicyWebsite;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublisherEmail(String publisherEmail) {
        this.publisherEmail = publisherEmail;
    }

    public void setPublisherWebsite(String publisherWebsite) {
        this.publisherWebsite = publisherWebsite;
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, includes documentId, so two equal Apps can print
        // differently.
        return "App{name='" + this.name + '\'' + ", packageName='" + this.packageName + '\'' + ", licenseAgreementWebsite='" + this.licenseAgreementWebsite + '\'' + ", privacyPolicyWebsite='" + this.privacyPolicyWebsite + '\'' + ", publisher='" + this.publisher + '\'' + ", publisherEmail='" + this.publisherEmail + '\'' + ", publisherWebsite='" + this.publisherWebsite + '\'' + ", iosAppStoreLink='" + this.iosAppStoreLink + '\'' + ", androidPlayStoreLink='" + this.androidPlayStoreLink + '\'' + ", documentId='" + this.documentId + '\'' + '}';
    }
}
