/*
 * Implements the product DAO against a RoomDatabase with SQL of its own. Writes go through a
 * compiled insert adapter inside a transaction, deletes go through one reused shared statement,
 * and reads go through a bound query whose cursor rows are copied field by field into Product
 * objects. The constructor builds the insert and delete helpers once, and the three DAO methods
 * then share them and the database handle. Inserts are deferred into a Completable, reads are
 * wrapped in a Flowable that Room re-runs when the product table changes, and deleteAll runs at
 * once on the calling thread.
 */
package app.repository.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.Product;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is bound to the one RoomDatabase passed in, and all reads and writes below go
 * through that handle.
 */
public final class ProductDaoImpl implements ProductDao {
    /**
     * Database handle shared by every method here; it supplies transactions, and the adapter and
     * statement below are compiled against it.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor; its insert(List) binds and executes each row in turn through
     * the same compiled INSERT.
     */
    public final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

    /**
     * One reusable DELETE statement; each acquire must be paired with a release so the statement
     * can be handed out again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and prepares helpers; no SQL runs here, since each helper compiles
     * its query on first use.
     */
    public ProductDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The insert helper is reused for every insertAll call, and its createQuery and bind must
        // agree column for column.
        this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row whose id already exists fail with a constraint error. Since
                // insertAll puts the whole list in one transaction, one duplicate rolls back every
                // row of that call. The 27 placeholders map in order to bind indexes 1 to 27.
                return "INSERT OR ABORT INTO `product` (`id`,`subject_id`,`subject_name`,`brand_id`,`brand_name`,`media_type`,`title`,`sub_title`,`icon_url`,`video_url`,`pic_url`,`mode_url`,`audio_url`,`asset_status`,`total`,`count`,`asset_id`,`shard_id`,`price`,`sale_price`,`sort`,`status`,`publish_time`,`start_time`,`end_time`,`slogan`,`slogan_img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one Product to the INSERT in the column order listed in createQuery, so index
            // n here must stay the nth column there; adding a column means adding both the name
            // and a bind at the matching index.
            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                // Numeric fields are bound straight with bindLong, with no null branch.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSubjectId());
                // Each String field takes this two-way branch so a null field is stored as SQL
                // NULL rather than passed to bindString; the getter is called twice, once to test
                // and once to bind.
                if (value.getSubjectName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubjectName());
                }
                // brand_id is index 4, between the two nullable name strings, so the index
                // sequence interleaves numeric and String binds exactly as the column list does.
                stmt.bindLong(4, value.getBrandId());
                if (value.getBrandName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBrandName());
                }
                // media_type at index 6 has no null branch; whatever getMediaType returns is
                // stored.
                stmt.bindLong(6, value.getMediaType());
                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubTitle());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIconUrl());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getVideoUrl());
                }
                if (value.getPicUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPicUrl());
                }
                // The getModelUrl value goes to index 12, which createQuery names mode_url; the
                // read path maps mode_url back through setModelUrl.
                if (value.getModelUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getModelUrl());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAudioUrl());
                }
                // Indexes 14 to 17 are numeric and bound without null checks, matching the getInt
                // and getLong reads on the query side.
                stmt.bindLong(14, value.getAssetStatus());
                stmt.bindLong(15, value.getTotal());
                stmt.bindLong(16, value.getCount());
                // Asset id goes in at index 17 through bindLong, and it is the one numeric column
                // read back with getLong rather than getInt.
                stmt.bindLong(17, value.getAssetId());
                if (value.getShardId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getShardId());
                }
                // Prices are bound as doubles into indexes 19 and 20 and read back with getDouble.
                stmt.bindDouble(19, value.getPrice());
                stmt.bindDouble(20, value.getSalePrice());
                // sort and status end the numeric run at 21 and 22; the remaining five binds are
                // nullable strings.
                stmt.bindLong(21, value.getSort());
                stmt.bindLong(22, value.getStatus());
                // publish_time, start_time and end_time are bound as text, so they are stored and
                // later read back with getString, not as numbers.
                if (value.getPublishTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPublishTime());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getEndTime());
                }
                if (value.getSlogan() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSlogan());
                }
                // Index 27 is the last placeholder, so after this bind every ? in the INSERT is
                // filled.
                if (value.getSloganImg() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSloganImg());
                }
            }
        };
        // The update adapter is created but never kept or used.
        new EntityDeletionOrUpdateAdapter<Product>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `product` SET `id` = ?,`subject_id` = ?,`subject_name` = ?,`brand_id` = ?,`brand_name` = ?,`media_type` = ?,`title` = ?,`sub_title` = ?,`icon_url` = ?,`video_url` = ?,`pic_url` = ?,`mode_url` = ?,`audio_url` = ?,`asset_status` = ?,`total` = ?,`count` = ?,`asset_id` = ?,`shard_id` = ?,`price` = ?,`sale_price` = ?,`sort` = ?,`status` = ?,`publish_time` = ?,`start_time` = ?,`end_time` = ?,`slogan` = ?,`slogan_img` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Product value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSubjectId());
                if (value.getSubjectName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubjectName());
                }
                stmt.bindLong(4, value.getBrandId());
                if (value.getBrandName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBrandName());
                }
                stmt.bindLong(6, value.getMediaType());
                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSubTitle());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIconUrl());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getVideoUrl());
                }
                if (value.getPicUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPicUrl());
                }
                if (value.getModelUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getModelUrl());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAudioUrl());
                }
                stmt.bindLong(14, value.getAssetStatus());
                stmt.bindLong(15, value.getTotal());
                stmt.bindLong(16, value.getCount());
                stmt.bindLong(17, value.getAssetId());
                if (value.getShardId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getShardId());
                }
                stmt.bindDouble(19, value.getPrice());
                stmt.bindDouble(20, value.getSalePrice());
                stmt.bindLong(21, value.getSort());
                stmt.bindLong(22, value.getStatus());
                if (value.getPublishTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPublishTime());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getEndTime());
                }
                if (value.getSlogan() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSlogan());
                }
                if (value.getSloganImg() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSloganImg());
                }
                stmt.bindLong(28, value.getId());
            }
        };
        // The DELETE text is compiled once on first acquire and then reused by every deleteAll
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in product is removed.
                final String query = "DELETE FROM product";
                return query;
            }
        };
    }

    @Override
    public Completable insertAll(final List<Product> product) {
        // The work sits in a Callable, so nothing is written when insertAll returns; rows are
        // inserted only when the Callable is invoked.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction starts before the insert so every row of the list is written
                // inside one transaction rather than one per row.
                __db.beginTransaction();
                try {
                    // An empty list inserts nothing, and the transaction still commits, so the
                    // Completable completes normally.
                    __insertionAdapterOfProduct.insert(product);
                    // Skipped when insert throws; endTransaction below then rolls back, and the
                    // exception reaches the subscriber through the Completable's error path.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // Completable.fromCallable ignores this value and only signals completion.
                return null;
            }
        });
    }

    /**
     * Deletes every product row synchronously on the calling thread and returns how many were
     * removed, for example 5 for a table of 5 products and 0 for an empty one.
     */
    @Override
    public int deleteAll() {
        // Checked first, so a failing check leaves nothing acquired and no transaction begun.
        __db.assertNotSuspendingTransaction();
        // Hands back the shared compiled DELETE, which the finally block below must return with
        // release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The delete runs in its own transaction, so it removes either all rows or none.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the statement changed, and that count
            // becomes the method's result.
            final int _result = _stmt.executeUpdateDelete();
            // Marks the transaction for commit only after the statement returns without throwing.
            __db.setTransactionSuccessful();
            // Returning inside try still runs the finally block, so the commit and the release
            // happen before the caller gets the count.
            return _result;
        } finally {
            // endTransaction comes first in finally so the transaction is closed before the
            // statement goes back to the pool.
            __db.endTransaction();
            // Runs on both success and failure, so the statement is handed back even when the
            // delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Builds the bound query once and returns a Flowable that re-reads the whole result each time
     * Room reports a change to product; rows come highest id first, so subject 3 with product ids
     * 7 and 12 emits [12, 7], and a subject with no products emits an empty list.
     */
    @Override
    public Flowable<List<Product>> getBySubjectId(int subjectId) {
        // The same SQL as the interface annotation, with the named parameter replaced by a
        // positional ?.
        final String _sql = "SELECT * FROM product WHERE subject_id=? ORDER BY id DESC";
        // Acquires a pooled query sized for one argument; it is bound here, outside the Callable,
        // so every re-run reuses the same subjectId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Index 1 matches the single ? in the WHERE clause.
        _statement.bindLong(_argIndex, subjectId);
        // The table array names which table's changes trigger a re-query, and false means the read
        // is not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<Product>>() {
            @Override
            public List<Product> call() throws Exception {
                // Each emission opens a fresh cursor over the rows as they are at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run rather than assumed from
                    // SELECT *, and getColumnIndexOrThrow fails the whole read if any column is
                    // missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
                    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
                    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
                    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                    final int _cursorIndexOfPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_url");
                    final int _cursorIndexOfModelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_url");
                    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
                    final int _cursorIndexOfAssetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_status");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
                    final int _cursorIndexOfShardId = CursorUtil.getColumnIndexOrThrow(_cursor, "shard_id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
                    final int _cursorIndexOfSloganImg = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan_img");
                    // Sized to the cursor's row count so the list does not have to grow while
                    // filling.
                    final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and returns an empty list.
                    while (_cursor.moveToNext()) {
                        final Product _item;
                        // A new Product per row, filled through setters in column order.
                        _item = new Product();
                        final int _tmpId;
                        // Numeric columns are read without an isNull check, unlike the String
                        // columns.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpSubjectId;
                        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                        _item.setSubjectId(_tmpSubjectId);
                        final String _tmpSubjectName;
                        // String columns are tested with isNull first so SQL NULL becomes a Java
                        // null field.
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        // Each setter runs right after its read, so the Product is complete only
                        // once every column has been copied.
                        _item.setSubjectName(_tmpSubjectName);
                        final int _tmpBrandId;
                        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                        _item.setBrandId(_tmpBrandId);
                        final String _tmpBrandName;
                        if (_cursor.isNull(_cursorIndexOfBrandName)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                        }
                        _item.setBrandName(_tmpBrandName);
                        final int _tmpMediaType;
                        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
                        _item.setMediaType(_tmpMediaType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpSubTitle;
                        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        _item.setSubTitle(_tmpSubTitle);
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        _item.setIconUrl(_tmpIconUrl);
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        _item.setVideoUrl(_tmpVideoUrl);
                        final String _tmpPicUrl;
                        if (_cursor.isNull(_cursorIndexOfPicUrl)) {
                            _tmpPicUrl = null;
                        } else {
                            _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
                        }
                        _item.setPicUrl(_tmpPicUrl);
                        final String _tmpModelUrl;
                        if (_cursor.isNull(_cursorIndexOfModelUrl)) {
                            _tmpModelUrl = null;
                        } else {
                            _tmpModelUrl = _cursor.getString(_cursorIndexOfModelUrl);
                        }
                        _item.setModelUrl(_tmpModelUrl);
                        final String _tmpAudioUrl;
                        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                            _tmpAudioUrl = null;
                        } else {
                            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                        }
                        _item.setAudioUrl(_tmpAudioUrl);
                        final int _tmpAssetStatus;
                        _tmpAssetStatus = _cursor.getInt(_cursorIndexOfAssetStatus);
                        _item.setAssetStatus(_tmpAssetStatus);
                        final int _tmpTotal;
                        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                        _item.setTotal(_tmpTotal);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        _item.setCount(_tmpCount);
                        final long _tmpAssetId;
                        // The only column read with getLong; the other integer columns use getInt.
                        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
                        _item.setAssetId(_tmpAssetId);
                        final String _tmpShardId;
                        if (_cursor.isNull(_cursorIndexOfShardId)) {
                            _tmpShardId = null;
                        } else {
                            _tmpShardId = _cursor.getString(_cursorIndexOfShardId);
                        }
                        _item.setShardId(_tmpShardId);
                        final double _tmpPrice;
                        // price and sale_price come back as doubles through getDouble.
                        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                        _item.setPrice(_tmpPrice);
                        final double _tmpSalePrice;
                        _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
                        _item.setSalePrice(_tmpSalePrice);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _item.setSort(_tmpSort);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpPublishTime;
                        if (_cursor.isNull(_cursorIndexOfPublishTime)) {
                            _tmpPublishTime = null;
                        } else {
                            _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
                        }
                        _item.setPublishTime(_tmpPublishTime);
                        final String _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        _item.setStartTime(_tmpStartTime);
                        final String _tmpEndTime;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        _item.setEndTime(_tmpEndTime);
                        final String _tmpSlogan;
                        if (_cursor.isNull(_cursorIndexOfSlogan)) {
                            _tmpSlogan = null;
                        } else {
                            _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
                        }
                        _item.setSlogan(_tmpSlogan);
                        final String _tmpSloganImg;
                        if (_cursor.isNull(_cursorIndexOfSloganImg)) {
                            _tmpSloganImg = null;
                        } else {
                            _tmpSloganImg = _cursor.getString(_cursorIndexOfSloganImg);
                        }
                        _item.setSloganImg(_tmpSloganImg);
                        // Rows are appended in cursor order, which keeps the id DESC ordering from
                        // the SQL.
                        _result.add(_item);
                    }
                    // The finally block runs before the caller gets the list, so the cursor is
                    // already closed and the list holds only copied values.
                    return _result;
                } finally {
                    // Closed on both normal return and exception, so a failed column lookup still
                    // closes the cursor.
                    _cursor.close();
                }
            }

            // finalize runs when the Callable is garbage collected, so the pooled query stays
            // bound for as long as the Flowable holds the Callable and is released only then.
            @Override
            public void finalize() {
                // Returns the query to Room's pool for reuse by later acquire calls.
                _statement.release();
            }
        });
    }

    /**
     * Empty because every Product column maps to an int, long, double or String that SQLite binds
     * directly, so no type converter class is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
