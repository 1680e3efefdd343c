package com.cyrolia.whatsapp.db;

import d.x.j_2;

import g.d.a.c.d_2;
import g.d.a.c.m_2;

public abstract class LocalDb extends j_2 {
    public abstract StickerDao stickerDao();
    public abstract StickerPackDao stickerPackDao();

    /**
     * Adds `unlocked` to stickers and `ad` to packages. Each ALTER has its own try, so a failure
     * on one table still lets the other run; errors are logged and reported, never rethrown.
     */
    public static final d.x.s.a MIGRATION_1_2 = new d.x.s.a(1, 2) {
        @Override
        public void a(d.z.a.b database) {
            if (database.isOpen()) {
                o.a.a.a("start migrate databse 1_2");
                try {
                    database.execSQL("ALTER TABLE stickers ADD COLUMN `unlocked` INTEGER NOT NULL DEFAULT 0");
                } catch (Exception throwable) {
                    o.a.a.a(throwable);
                    d_2<m_2> eventBuilder = new m_2("SQL");
                    eventBuilder.a("migrate_error",  throwable.getMessage());
                    g.d.a.c.b.r().a((m_2) eventBuilder);
                }
                try {
                    database.execSQL("ALTER TABLE packages ADD COLUMN `ad` INTEGER NOT NULL DEFAULT 0");
                } catch (Exception throwable) {
                    o.a.a.a(throwable);
                    d_2<m_2> eventBuilder = new m_2("SQL");
                    eventBuilder.a("migrate_error",  throwable.getMessage());
                    g.d.a.c.b.r().a((m_2) eventBuilder);
                }
                // Version 2 is written even when an ALTER above failed.
                database.setVersion(2);
            }else{
                o.a.a.b("Could not migrate databse 1_2");
                d_2<m_2> eventBuilder = new m_2("SQL");
                eventBuilder.a("migrate_error", "Could not migrate databse 1_2");
                g.d.a.c.b.r().a((m_2) eventBuilder);
            }
        }
    };
}
