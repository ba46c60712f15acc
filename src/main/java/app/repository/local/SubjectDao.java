/*
 * Declares the Room operations on the subject table: a batch insert as a Completable, a
 * synchronous update, two Flowable reads and a synchronous delete of every row.
 */
package app.repository.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.db.entity.Subject;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface SubjectDao {
    @Insert
    Completable insertAll(List<Subject> subject);

    @Update
    int update(Subject subject);

    @Query("SELECT * FROM subject ORDER BY id DESC")
    Flowable<List<Subject>> getAll();

    @Query("SELECT * FROM subject WHERE id=:id")
    Flowable<Subject> getById(int id);

    @Query("DELETE FROM subject")
    int deleteAll();
}
