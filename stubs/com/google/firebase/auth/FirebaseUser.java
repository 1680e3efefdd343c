// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): an anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public boolean isAnonymous() {
        return true;
    }
}
