// Stand-in for Firestore's MetadataChanges (firebase-firestore is not served).
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE, INCLUDE }
