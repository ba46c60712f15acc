/*
 * Declares the Room queries for the product table: a batch insert returned as a Completable, a
 * subject lookup emitted as a Flowable, and a synchronous wipe.
 */
package app.repository.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.db.entity.Product;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ProductDao {
    @Insert
    Completable insertAll(List<Product> product);

    @Query("SELECT * FROM product WHERE subject_id=:subjectId ORDER BY id DESC")
    Flowable<List<Product>> getBySubjectId(int subjectId);

    @Query("DELETE FROM product")
    int deleteAll();
}
