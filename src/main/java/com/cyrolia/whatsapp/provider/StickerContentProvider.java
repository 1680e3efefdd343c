package com.cyrolia.whatsapp.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrolia.whatsapp.db.LocalDb;
import com.cyrolia.whatsapp.db.StickerCounterDao;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.pojo.App;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import app.core.RemoteConfigManager;
import app.firestore.FirestoreQueries;
import app.util.StickerStorage;
import app.sticker.core.util.helper.ContextInitializer;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.android.AndroidInjection;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AnswersEvent;
import com.crashlytics.android.answers.CustomEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Serves sticker pack metadata, sticker lists and image files from the local database through the
 * URIs registered in onCreate. Insert, update and delete all throw, so the provider is read-only.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * Base URI for the pack list. Its authority must be the same string that onCreate registers
     * and checks against the package name.
     */
    public static Uri metadataUri =
            new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                    .authority("com.glowapps.memestickerswhatsapp.stickercontentprovider")
                    .appendPath("metadata").build();

    /**
     * This matcher is static and shared by all instances. It is filled in onCreate, so until then
     * match() returns NO_MATCH for every URI.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public LocalDb localDb = null;

    public StickerDao stickerDao;
    public StickerPackDao stickerPackDao;
    public StickerCounterDao stickerCounterDao;

    public List<StickerPack> stickerPacks;

    public FirestoreQueries config;



    @Override
    public boolean onCreate() {
        // Fails at startup unless the hard-coded authority begins with the running package name.
        // For example, package "com.glowapps.memestickerswhatsapp" passes.
        if (!"com.glowapps.memestickerswhatsapp.stickercontentprovider".startsWith(Objects.requireNonNull(getContext()).getPackageName())) {
            throw new IllegalStateException("your authority (com.glowapps.memestickerswhatsapp.stickercontentprovider) for the content provider should start with your package name: " + getContext().getPackageName());
        }

        Timber.d("authority %s", "com.glowapps.memestickerswhatsapp.stickercontentprovider");

        // Codes: 1 is all packs, 2 is one pack by id, 3 is the stickers of one pack. query and
        // getType switch on these same numbers, so keep all three in step.
        uriMatcher.addURI("com.glowapps.memestickerswhatsapp.stickercontentprovider", "metadata", 1);
        uriMatcher.addURI("com.glowapps.memestickerswhatsapp.stickercontentprovider", "metadata/*", 2);
        uriMatcher.addURI("com.glowapps.memestickerswhatsapp.stickercontentprovider", "stickers/*", 3);

        return true;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) {
        Timber.d("openFile: %s", uri);
        final int matchCode = uriMatcher.match(uri);

        // Every match code ends in openImageAsset, which checks the path shape itself.
        if (matchCode == 4 || matchCode == 5)
            return openImageAsset(uri);
        else
            return openImageAsset(uri);

    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Timber.d("query: %s", uri);
        // Any URI outside codes 1–3 throws IllegalArgumentException instead of returning an empty
        // cursor.
        final int code = uriMatcher.match(uri);
        if (code == 1) {
            return queryAllPacks(uri);
        } else if (code == 2) {
            return queryPackById(uri);
        } else if (code == 3) {
            return queryStickers(uri);
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Opens a tray or sticker image read-only. The path must have exactly three segments, ending
     * .../<identifier>/<fileName>. The identifier is only checked for being non-empty; the lookup
     * uses the file name alone. Returns null if the lookup or the open throws.
     */
    public final ParcelFileDescriptor openImageAsset(Uri uri) throws IllegalArgumentException {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 3) {
            throw new IllegalArgumentException("path segments should be 3, uri is: " + uri);
        }
        final String fileName = pathSegments.get(pathSegments.size() - 1);
        final String identifier = pathSegments.get(pathSegments.size() - 2);
        if (TextUtils.isEmpty(identifier)) {
            throw new IllegalArgumentException("identifier is empty, uri: " + uri);
        }
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("file name is empty, uri: " + uri);
        }

        // One-element arrays let the anonymous thread hand its results back to this method after
        // the wait.
        final boolean[] loadRunning = {true}; // cleared once the load has finished
        final ParcelFileDescriptor[] pp = {null};

        // On the main thread, the lookup runs on a new thread while this thread polls until it
        // ends. On any other thread, it runs inline.
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            // database access is not allowed on the main thread, so load in the background and wait
            new Thread() {
                @Override
                public void run() {
                    try {
                        Timber.d("getImageAsset: identifier:%s filename:%s", identifier, fileName);
                        File file;
                        // File names starting with "tray" resolve through the pack's tray image.
                        // All other names resolve through the sticker row.
                        if (fileName.startsWith("tray")) {
                            StickerPack stickerPack = getStickerPackDao().getStickerPackPerTrayFileName(fileName);
                            file = StickerStorage.create(getContext()).getTrayImage(stickerPack);
                        } else {
                            Sticker sticker = getStickerDao().getStickerPerFileName(fileName);
                            file = StickerStorage.create(getContext()).getStickerFileInDir(sticker);
                        }
                        pp[0] = openParcel(file);
                        loadRunning[0] = false;
                    } catch (Exception e) {
                        Timber.e(e);
                        // The flag is cleared on failure too; otherwise the polling loop below
                        // would never end.
                        loadRunning[0] = false;
                        Answers logger = Answers.getInstance();
                        AnswersEvent event = new CustomEvent("content");
                        event.putCustomAttribute("load_failed", "" + e.getMessage());
                        logger.logCustom((CustomEvent) event);
                    }
                }
            }.start();

            // Polls every 50 ms. An interrupt does not end the wait.
            while (loadRunning[0]) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                Timber.d("getImageAsset: identifier:%s filename:%s", identifier, fileName);
                File file;
                if (fileName.startsWith("tray")) {
                    StickerPack stickerPack = getStickerPackDao().getStickerPackPerTrayFileName(fileName);
                    file = StickerStorage.create(getContext()).getTrayImage(stickerPack);
                } else {
                    Sticker sticker = getStickerDao().getStickerPerFileName(fileName);
                    file = StickerStorage.create(getContext()).getStickerFileInDir(sticker);
                }
                pp[0] = openParcel(file);
                loadRunning[0] = false;
            } catch (Exception e) {
                Timber.e(e);
                loadRunning[0] = false;
            }
        }
        return pp[0];
    }

    public final Cursor queryAllPacks(Uri uri) {
        return buildPackCursor(uri, getStickerPacks());
    }

    public final Cursor queryStickers(Uri uri) {
        // The last path segment is the pack identifier, and its stickers are read synchronously.
        final String identifier = uri.getLastPathSegment();
        List<Sticker> stickers = getStickerDao().getStickerPerPackSync(identifier);
        Timber.d("getStickersForAStickerPack: identifier:%s found: %d", identifier, stickers.size());
        MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);

        for (int x = 0; x < stickers.size(); x++) {
            Sticker sticker = stickers.get(x);
            // Stickers without emojis get three defaults, so the emoji column is never empty.
            // These defaults are written into the Sticker object returned by the DAO.
            if(sticker.emojis==null || sticker.emojis.size()<=0){
                sticker.emojis = new ArrayList<>();
                sticker.emojis.add("😂");
                sticker.emojis.add("😜");
                sticker.emojis.add("😍");

            }
            // Emojis are joined with commas, e.g. ["😂","😜"] becomes "😂,😜".
            cursor.addRow(new Object[]{sticker.fileName, TextUtils.join(",", sticker.emojis)});
        }
        return cursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        Timber.d("getType: %s", uri);
        final int matchCode = uriMatcher.match(uri);
        switch (matchCode) {
            case 1:
                return "vnd.android.cursor.dir/vnd.com.glowapps.memestickerswhatsapp.stickercontentprovider.metadata";
            case 2:
                return "vnd.android.cursor.item/vnd.com.glowapps.memestickerswhatsapp.stickercontentprovider.metadata";
            case 3:
                return "vnd.android.cursor.dir/vnd.com.glowapps.memestickerswhatsapp.stickercontentprovider.stickers";
            case 4:
                return "image/webp";
            case 5:
                return "image/png";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    public ParcelFileDescriptor openParcel(File file) {
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (
                FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The database is built on first use, and later calls reuse the same instance.
     */
    public final LocalDb getDatabase() {
        if (localDb == null) {
            RoomDatabase.Builder<LocalDb> builder = Room.databaseBuilder(getContext(), LocalDb.class, "local.db");
            builder.fallbackToDestructiveMigration();
            localDb = builder.build();
        }
        return localDb;
    }

    /**
     * If AndroidInjection.inject(this) throws, the DAO comes from the local database. If it returns normally, the
     * field keeps whatever value it already has.
     */
    public StickerDao getStickerDao() {
        if (stickerDao == null) {

            try {
                AndroidInjection.inject(this);
            }catch (Exception e){
                Timber.e(e);
                stickerDao = getDatabase().stickerDao();
            }
        }

        return stickerDao;
    }

    public StickerPackDao getStickerPackDao() {
        if(stickerPackDao==null) {
            try {
                AndroidInjection.inject(this);
            }catch (Exception e){
                Timber.e(e);
                stickerPackDao = getDatabase().stickerPackDao();
            }
        }

        return stickerPackDao;
    }

    /**
     * Packs are read once and cached, so later database changes are not seen by this instance.
     */
    public List<StickerPack> getStickerPacks() {
        if(stickerPacks==null){
            stickerPacks = getStickerPackDao().getStickerPacksSync();
        }
        return stickerPacks;
    }

    public final Cursor queryPackById(Uri uri) {
        final String identifier = uri.getLastPathSegment();
        // An unknown id puts a single null element in the list; buildPackCursor handles that row.
        List<StickerPack> packs = Collections.singletonList(getStickerPackDao().getStickerPackPerIdSync(identifier));

        return buildPackCursor(uri, packs);
    }

    /**
     * builder.add fills columns by position, so the adds below must keep this column order.
     */
    public final Cursor buildPackCursor(Uri uri, List<StickerPack> stickerPacks){
        String[] projection = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_icon",
                "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher",
                "sticker_pack_publisher_email", "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website"};
        MatrixCursor cursor = new MatrixCursor(projection);
        // Failures from init and getApp are swallowed. With no App, each row gets only its first
        // three columns and the rest stay null.
        try {
            ContextInitializer.init(getContext());
        }catch (Exception e){
            Timber.e(e);
        }

        App app = null;
        try {
            app = RemoteConfigManager.getApp();
        }catch (Exception e){
            Timber.e(e);
        }
        for (StickerPack stickerPack : stickerPacks) {

            MatrixCursor.RowBuilder builder = cursor.newRow();
            // newRow is called before this check, so a null pack still yields a row with every
            // column null.
            if (stickerPack == null) continue;
            builder.add(stickerPack.getDocumentId());
            builder.add(stickerPack.getName());
            builder.add(stickerPack.getTrayImageFile());

            if (app != null) {
                // Appends a URL-encoded referrer with '&', so the stored link is expected to
                // already carry a query string. For pack id "abc" the referrer decodes to
                // utm_source=share&utm_medium=whatsapp&utm_campaign=abc.
                builder.add(app.getAndroidPlayStoreLink() + "&referrer=utm_source%3Dshare%26utm_medium%3Dwhatsapp%26utm_campaign%3D" +stickerPack.getDocumentId());
                builder.add(app.getIosAppStoreLink());
                builder.add(app.getPublisher());
                builder.add(app.getPublisherEmail());
                builder.add(app.getPublisherWebsite());
                builder.add(app.getPrivacyPolicyWebsite());
                builder.add(app.getLicenseAgreementWebsite());
            }
        }
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

}
