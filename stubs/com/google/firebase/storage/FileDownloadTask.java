// Stand-in for Firebase Storage's FileDownloadTask (firebase-storage is not served): copies a file
// of the local bucket on a background thread, in chunks, and reports each chunk.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    FileDownloadTask(File source, File destination) {
        IO.execute(() -> {
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source)) {
                File parent = destination.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        progress(new TaskSnapshot(done, total));
                    }
                }
                succeed(new TaskSnapshot(done, total));
            } catch (Exception e) {
                // Any exception, such as a missing source file, reaches listeners as thrown, while
                // Firebase Storage reports failures as StorageException.
                fail(e);
            }
        });
    }

    /**
     * Holds only the two byte counts, unlike Firebase's TaskSnapshot, which also gives its task,
     * storage reference and error.
     */
    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
