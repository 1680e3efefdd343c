package app.util;

import android.content.Context;

import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import java.io.File;

/**
 * Where downloaded images live: files/stickers/<pack id>/<file name>, for the tray image and for
 * each sticker, so the download, the list and the content provider find the same file.
 */
public final class StickerStorage {
    public final File root;

    public StickerStorage(File root) {
        this.root = root;
    }

    public static StickerStorage create(Context context) {
        return new StickerStorage(new File(context.getFilesDir(), "stickers"));
    }

    public File getTrayImage(StickerPack pack) {
        if (pack == null || pack.getDocumentId() == null || pack.getTrayImageFile() == null) {
            return null;
        }
        return new File(new File(root, pack.getDocumentId()), pack.getTrayImageFile());
    }

    public File getStickerFile(StickerPack pack, Sticker sticker) {
        return getStickerFileInDir(sticker);
    }

    public File getStickerFileInDir(Sticker sticker) {
        if (sticker == null) {
            return null;
        }
        return new File(new File(root, sticker.getPackageId()), sticker.getFileName());
    }
}
