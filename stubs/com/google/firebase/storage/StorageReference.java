// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served): a path in the local bucket folder.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Copies the stored file to the destination, reporting the bytes copied so far. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(new File(storage.root, path), destination);
    }
}
