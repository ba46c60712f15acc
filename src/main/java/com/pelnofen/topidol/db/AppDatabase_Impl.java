/*
 * Supplies the SQLite layer for AppDatabase. createOpenHelper builds the helper whose callback
 * creates the subject and product tables and records the schema hash. createInvalidationTracker
 * lists those two tables for change tracking, and each DAO getter builds its implementation once,
 * on first call. onOpen stores mDatabase and starts the tracker.
 */
package com.pelnofen.topidol.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.repository.local.ProductDao;
import app.repository.local.ProductDaoImpl;
import app.repository.local.SubjectDao;
import app.repository.local.SubjectDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase in the form of ProductDaoImpl. The two CREATE TABLE
 * statements follow the entities' columns in field order; the identity hash changes with them.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO built under the lock in one thread is seen fully built by another
     * thread's unlocked read.
     */
    private volatile SubjectDao _subjectDao;

    private volatile ProductDao _productDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 here is the schema version and must match the version on AppDatabase's annotation;
        // the hash string after the delegate is checked against room_master_table when an existing
        // file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`id` INTEGER NOT NULL, `homan_id` TEXT, `publisher` INTEGER NOT NULL, `publisher_name` TEXT, `publisher_logo` TEXT, `brand_logo` TEXT, `brand_name` TEXT, `name` TEXT, `title` TEXT, `logo` TEXT, `video_url` TEXT, `audio_url` TEXT, `buy_type` INTEGER NOT NULL, `product_count` INTEGER NOT NULL, `pictures` TEXT, `sort` INTEGER NOT NULL, `sell_state` INTEGER NOT NULL, `already_take` INTEGER NOT NULL, `start_time` TEXT, `end_time` TEXT, `subject_status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `subject_name` TEXT, `brand_id` INTEGER NOT NULL, `brand_name` TEXT, `media_type` INTEGER NOT NULL, `title` TEXT, `sub_title` TEXT, `icon_url` TEXT, `video_url` TEXT, `pic_url` TEXT, `mode_url` TEXT, `audio_url` TEXT, `asset_status` INTEGER NOT NULL, `total` INTEGER NOT NULL, `count` INTEGER NOT NULL, `asset_id` INTEGER NOT NULL, `shard_id` TEXT, `price` REAL NOT NULL, `sale_price` REAL NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `publish_time` TEXT, `start_time` TEXT, `end_time` TEXT, `slogan` TEXT, `slogan_img` TEXT, PRIMARY KEY(`id`))");
                // Creates room_master_table and stores the same hash that was given to
                // RoomOpenHelper, so the next open finds them equal.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery("95537fe0a7cdc69720a88d09756da939"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `subject`");
                db.execSQL("DROP TABLE IF EXISTS `product`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open handle for the base class before the tracker is set up on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers before a migration; this schema
                // declares no such tables.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "95537fe0a7cdc69720a88d09756da939");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration produces the actual helper, so the file is named by
        // config.name, which is app.db from the builder.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views; only the two real
        // tables are watched for writes.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "subject", "product");
    }

    @Override
    public void clearAllTables() {
        // false means no foreign-key handling is needed while rows are deleted from both tables.
        performClear(false, "subject", "product");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO interface is keyed to the converters its implementation reports that it needs.
        _typeConvertersMap.put(SubjectDao.class, SubjectDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ProductDao.class, ProductDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public SubjectDao getSubjectDao() {
        // Fast path without the lock once the DAO exists; the locked recheck stops two first calls
        // from making two instances.
        if (_subjectDao != null) {
            return _subjectDao;
        } else {
            synchronized (this) {
                if (_subjectDao == null) {
                    _subjectDao = new SubjectDaoImpl(this);
                }
                return _subjectDao;
            }
        }
    }

    @Override
    public ProductDao getProductDao() {
        if (_productDao != null) {
            return _productDao;
        } else {
            synchronized (this) {
                if (_productDao == null) {
                    _productDao = new ProductDaoImpl(this);
                }
                return _productDao;
            }
        }
    }
}
