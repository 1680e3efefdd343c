// Stand-in for FirebaseUI's ChangeEventType (firebase-ui-firestore is not served).
package com.firebase.ui.common;

public enum ChangeEventType { ADDED, CHANGED, REMOVED, MOVED }
