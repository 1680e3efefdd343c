// Stand-in for Firestore's FirebaseFirestoreSettings (firebase-firestore is not served): the settings kept as given.
package com.google.firebase.firestore;

/**
 * Only two flags are kept, and nothing in the local store reads either of them.
 */
public class FirebaseFirestoreSettings {
    private final boolean persistenceEnabled;
    private final boolean sslEnabled;

    FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
        this.sslEnabled = builder.sslEnabled;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public boolean isSslEnabled() {
        return sslEnabled;
    }

    public static class Builder {
        private boolean persistenceEnabled = true;
        private boolean sslEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            this.persistenceEnabled = enabled;
            return this;
        }

        public Builder setSslEnabled(boolean enabled) {
            this.sslEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
