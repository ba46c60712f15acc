/*
 * Declares a Room database over the subject and product entities and gives out one shared instance
 * with its two DAOs.
 */
package com.pelnofen.topidol.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.entity.Product;
import app.db.entity.Subject;
import app.repository.local.ProductDao;
import app.repository.local.SubjectDao;

/**
 * Local cache of the subject list and of one subject's products. Room finds the implementation,
 * AppDatabase_Impl, by name.
 */
@Database(entities = {Subject.class, Product.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static volatile AppDatabase instance;

    // Double-checked locking on the volatile field: the unlocked check skips the lock once the
    // database is built, and the locked check stops two threads from building it twice.
    public static AppDatabase getInstance(Context context) {
        if (instance == null)
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Taking the application context keeps the shared instance from holding on to
                    // the caller's context.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
                }
            }
        return instance;
    }

    public abstract SubjectDao getSubjectDao();

    public abstract ProductDao getProductDao();
}
