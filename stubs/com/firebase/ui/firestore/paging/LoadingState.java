// Stand-in for FirebaseUI's paging LoadingState (firebase-ui-firestore is not served).
package com.firebase.ui.firestore.paging;

public enum LoadingState { LOADING_INITIAL, LOADING_MORE, LOADED, FINISHED, ERROR }
