/*
 * Routes Firebase Storage progress callbacks for one sticker download back to its list fragment.
 * It captures the sticker's index, a shared progress array, the sticker, its target file and its
 * pack, and passes them to onDownloadProgress together with each snapshot.
 */
package app.ui.fieldinjection;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;
import com.cyrolia.whatsapp.fragments.BaseListFragment;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import java.io.File;

public final class DownloadProgressListener implements OnProgressListener {
    private final BaseListFragment fragment;
    private final int index;
    private final float[] progressArray;
    private final Sticker sticker;
    private final File file;
    private final StickerPack stickerPack;

    public DownloadProgressListener(BaseListFragment fragment, int index, float[] progressArray, Sticker sticker, File file, StickerPack stickerPack) {
        this.fragment = fragment;
        this.index = index;
        this.progressArray = progressArray;
        this.sticker = sticker;
        this.file = file;
        this.stickerPack = stickerPack;
    }

    @Override
    public final void onProgress(Object p) {
        // The raw listener receives Object, so the snapshot is cast here; registering this
        // listener on anything other than a file download task would throw ClassCastException.
        fragment.onDownloadProgress(index, progressArray, sticker, file, stickerPack, (FileDownloadTask.TaskSnapshot) p);
    }
}
