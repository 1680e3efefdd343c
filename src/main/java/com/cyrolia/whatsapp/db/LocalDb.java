/*
 * Declares the Room database with its two DAO accessors and the migration from schema version 1 to
 * 2. The migration adds an unlocked column to stickers and an ad column to packages, each NOT NULL
 * with default 0 so existing rows get a value. A failure on either statement is logged to Timber
 * and reported as an Answers custom event instead of aborting the upgrade.
 */
package com.cyrolia.whatsapp.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AnswersEvent;
import com.crashlytics.android.answers.CustomEvent;

import timber.log.Timber;

public abstract class LocalDb extends RoomDatabase {
    public abstract StickerDao stickerDao();
    public abstract StickerPackDao stickerPackDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if (database.isOpen()) {
                Timber.d("start migrate databse 1_2");
                // Each ALTER has its own try block, so if one column already exists or its
                // statement fails, the other is still attempted.
                try {
                    database.execSQL("ALTER TABLE stickers ADD COLUMN `unlocked` INTEGER NOT NULL DEFAULT 0");
                } catch (Exception throwable) {
                    Timber.e(throwable);
                    AnswersEvent<CustomEvent> eventBuilder = new CustomEvent("SQL");
                    eventBuilder.putCustomAttribute("migrate_error",  throwable.getMessage());
                    Answers.getInstance().logCustom((CustomEvent) eventBuilder);
                }
                try {
                    database.execSQL("ALTER TABLE packages ADD COLUMN `ad` INTEGER NOT NULL DEFAULT 0");
                } catch (Exception throwable) {
                    Timber.e(throwable);
                    AnswersEvent<CustomEvent> eventBuilder = new CustomEvent("SQL");
                    eventBuilder.putCustomAttribute("migrate_error",  throwable.getMessage());
                    Answers.getInstance().logCustom((CustomEvent) eventBuilder);
                }
                // The version is set to 2 whether or not the ALTER statements succeeded.
                database.setVersion(2);
            }else{
                Timber.e("Could not migrate databse 1_2");
                AnswersEvent<CustomEvent> eventBuilder = new CustomEvent("SQL");
                eventBuilder.putCustomAttribute("migrate_error", "Could not migrate databse 1_2");
                Answers.getInstance().logCustom((CustomEvent) eventBuilder);
            }
        }
    };
}
