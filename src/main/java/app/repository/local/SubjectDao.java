package app.repository.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.db.entity.Subject;
import h.a.b_2;
import h.a.f_2;

import java.util.List;

@Dao
public interface SubjectDao {
    @Insert
    b_2 insert3(List<Subject> subject);

    /**
     * Matches the row by primary key and returns the number of rows changed, 0 if no subject has
     * that id.
     */
    @Update
    int update(Subject subject);

    @Query("SELECT * FROM subject ORDER BY id DESC")
    f_2<List<Subject>> getAll();

    @Query("SELECT * FROM subject WHERE id=:id")
    f_2<Subject> getById(int id);

    /**
     * Returns the number of removed rows.
     */
    @Query("DELETE FROM subject")
    int deleteAll();
}
