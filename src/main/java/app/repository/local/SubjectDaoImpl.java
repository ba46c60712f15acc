/*
 * Maps Subject objects to and from rows of the subject table through one RoomDatabase. The
 * constructor prepares three reusable statements (insert, update by id, delete all) whose bind
 * methods write each Subject field into numbered placeholders, and insertAll, update and deleteAll
 * run them inside a transaction. getAll and getById instead prepare a query per call and wrap it
 * in a Flowable that Room runs again whenever the subject table changes, turning each cursor row
 * back into a Subject column by column. A null String field is stored as SQL NULL and read back as
 * null, and int fields are bound as longs and read with getInt.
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

import app.db.entity.Subject;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the subject table, in the form of ProductDaoImpl. The insert and
 * update SQL, the bind indexes and the cursor reads name the same 21 columns in one order.
 */
public final class SubjectDaoImpl implements SubjectDao {
    /**
     * The database that every statement and query here runs against. Its transaction methods make
     * insertAll, update and deleteAll all-or-nothing, and RxRoom watches it for changes to the
     * subject table.
     */
    public final RoomDatabase __db;

    /**
     * Runs the INSERT OR ABORT statement. On a constraint conflict the statement fails with an
     * exception rather than replacing or skipping the row, and inside insertAll that failure
     * undoes the whole batch.
     */
    public final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

    /**
     * Runs the UPDATE statement. Its handle method returns the number of rows changed, which
     * update passes back, so the result is 0 when no row has the Subject's id.
     */
    public final EntityDeletionOrUpdateAdapter<Subject> __updateAdapterOfSubject;

    /**
     * One DELETE statement that deleteAll takes with acquire and hands back with release, so it is
     * reused across calls instead of being prepared each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and builds the three statement helpers; no SQL is executed here.
     */
    public SubjectDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Tied to __db, so the insert statement is prepared by that database and reused for every
        // Subject in a batch.
        this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder order: position n here is the index that
                // bind writes to. Adding or reordering a column means changing this string, both
                // bind methods and the cursor reads together; for example `publisher` is third,
                // hence bindLong(3, ...).
                return "INSERT OR ABORT INTO `subject` (`id`,`homan_id`,`publisher`,`publisher_name`,`publisher_logo`,`brand_logo`,`brand_name`,`name`,`title`,`logo`,`video_url`,`audio_url`,`buy_type`,`product_count`,`pictures`,`sort`,`sell_state`,`already_take`,`start_time`,`end_time`,`subject_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Subject value) {
                // id goes first, matching the first column named in the INSERT.
                stmt.bindLong(1, value.getId());
                // The homan_id column is filled from getHumanId.
                if (value.getHumanId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHumanId());
                }
                // publisher has no null check and is bound as a long. The same holds for buy_type,
                // product_count, sort, sell_state, already_take and subject_status.
                stmt.bindLong(3, value.getPublisher());
                if (value.getPublisherName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPublisherName());
                }
                if (value.getPublisherLogo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPublisherLogo());
                }
                if (value.getBrandLogo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBrandLogo());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getLogo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLogo());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getVideoUrl());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAudioUrl());
                }
                // buy_type and product_count sit between audio_url and pictures, at positions 13
                // and 14 of the column list.
                stmt.bindLong(13, value.getBuyType());
                stmt.bindLong(14, value.getProductCount());
                if (value.getPictures() == null) {
                    stmt.bindNull(15);
                } else {
                    // pictures is bound as one text value, whatever single String the Subject
                    // holds.
                    stmt.bindString(15, value.getPictures());
                }
                stmt.bindLong(16, value.getSort());
                stmt.bindLong(17, value.getSellState());
                stmt.bindLong(18, value.getAlreadyTake());
                // start_time and end_time are bound as text, so the table keeps whatever string
                // the Subject holds; no date parsing happens here.
                if (value.getStartTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEndTime());
                }
                // This is the last placeholder, giving 21 values for the 21 columns.
                stmt.bindLong(21, value.getSubjectStatus());
            }
        };
        // Uses the same column order as the insert, plus a 22nd placeholder for the WHERE clause.
        this.__updateAdapterOfSubject = new EntityDeletionOrUpdateAdapter<Subject>(__db) {
            @Override
            public String createQuery() {
                // SET rewrites all 21 columns, id included, and the row is found by the value in
                // placeholder 22. Because bind fills placeholders 1 and 22 from the same getId,
                // the stored id stays the same. A Subject whose id matches no row changes nothing.
                return "UPDATE OR ABORT `subject` SET `id` = ?,`homan_id` = ?,`publisher` = ?,`publisher_name` = ?,`publisher_logo` = ?,`brand_logo` = ?,`brand_name` = ?,`name` = ?,`title` = ?,`logo` = ?,`video_url` = ?,`audio_url` = ?,`buy_type` = ?,`product_count` = ?,`pictures` = ?,`sort` = ?,`sell_state` = ?,`already_take` = ?,`start_time` = ?,`end_time` = ?,`subject_status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Subject value) {
                // Indexes 1 to 21 repeat the insert's bind exactly; only index 22 is new.
                stmt.bindLong(1, value.getId());
                if (value.getHumanId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHumanId());
                }
                stmt.bindLong(3, value.getPublisher());
                if (value.getPublisherName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPublisherName());
                }
                if (value.getPublisherLogo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPublisherLogo());
                }
                if (value.getBrandLogo() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBrandLogo());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getLogo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLogo());
                }
                if (value.getVideoUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getVideoUrl());
                }
                if (value.getAudioUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAudioUrl());
                }
                stmt.bindLong(13, value.getBuyType());
                stmt.bindLong(14, value.getProductCount());
                if (value.getPictures() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPictures());
                }
                stmt.bindLong(16, value.getSort());
                stmt.bindLong(17, value.getSellState());
                stmt.bindLong(18, value.getAlreadyTake());
                if (value.getStartTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEndTime());
                }
                stmt.bindLong(21, value.getSubjectStatus());
                // Fills the WHERE `id` = ? placeholder, which picks the row to rewrite.
                stmt.bindLong(22, value.getId());
            }
        };
        // The statement has no placeholders, so nothing is bound before it runs.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row is removed.
                final String query = "DELETE FROM subject";
                return query;
            }
        };
    }

    /**
     * Nothing is written until the Completable is subscribed, and each subscription runs the
     * insert again. All subjects go in through one transaction, so a failing row leaves the table
     * as it was. An empty list commits a transaction that inserts nothing.
     */
    @Override
    public Completable insertAll(final List<Subject> subject) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction is ended in finally. If setTransactionSuccessful is not reached,
                // endTransaction rolls the inserts back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSubject.insert(subject);
                    // Reached only if every insert succeeded; an exception skips it, so the
                    // finally block rolls back.
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // The Completable ignores the returned value, so null is enough.
                return null;
            }
        });
    }

    /**
     * Runs on the calling thread and returns the number of rows changed, which is 0 when no row
     * has this Subject's id.
     */
    @Override
    public int update(final Subject subject) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the Subject to the update statement and returns the changed-row count;
            // here only one entity is handled.
            _total += __updateAdapterOfSubject.handle(subject);
            __db.setTransactionSuccessful();
            // Returning inside try still runs the finally block, so the transaction ends before
            // the count reaches the caller.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the table on the calling thread and returns the number of rows removed, which is 0
     * for an empty table. The change to subject makes the Flowables from getAll and getById query
     * again.
     */
    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and given back in finally after
        // endTransaction, so it is released whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows were deleted.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns a Flowable that runs the query on subscription and again each time the subject table
     * changes, emitting the whole list each time. An empty table emits an empty list rather than
     * nothing.
     */
    @Override
    public Flowable<List<Subject>> getAll() {
        // ORDER BY id DESC puts higher ids first; for example, rows with ids 3, 7 and 5 come out
        // as 7, 5, 3.
        final String _sql = "SELECT * FROM subject ORDER BY id DESC";
        // The query object comes from Room's shared pool. It is held for the Flowable's lifetime
        // and handed back in finalize below. The 0 is the number of bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query does not run in a transaction, and the array names the tables
        // whose changes trigger the callable again.
        return RxRoom.createFlowable(__db, false, new String[]{"subject"}, new Callable<List<Subject>>() {
            @Override
            public List<Subject> call() throws Exception {
                // Passing no cancellation signal means a started query runs to the end; false
                // again means no transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, not once per row.
                    // getColumnIndexOrThrow throws if the result has no column of that name.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHumanId = CursorUtil.getColumnIndexOrThrow(_cursor, "homan_id");
                    final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
                    final int _cursorIndexOfPublisherLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_logo");
                    final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo");
                    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
                    final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_type");
                    final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
                    final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSellState = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_state");
                    final int _cursorIndexOfAlreadyTake = CursorUtil.getColumnIndexOrThrow(_cursor, "already_take");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfSubjectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_status");
                    // getCount sizes the list up front to the number of rows.
                    final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and an empty list is returned.
                    while (_cursor.moveToNext()) {
                        final Subject _item;
                        _item = new Subject();
                        final int _tmpId;
                        // id is read as an int, matching bindLong(1, getId()) on the way in.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpHumanId;
                        // isNull is checked before getString so that a NULL column gives a null
                        // field; the same pattern repeats for each text column below.
                        if (_cursor.isNull(_cursorIndexOfHumanId)) {
                            _tmpHumanId = null;
                        } else {
                            _tmpHumanId = _cursor.getString(_cursorIndexOfHumanId);
                        }
                        _item.setHumanId(_tmpHumanId);
                        final int _tmpPublisher;
                        _tmpPublisher = _cursor.getInt(_cursorIndexOfPublisher);
                        _item.setPublisher(_tmpPublisher);
                        final String _tmpPublisherName;
                        if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                            _tmpPublisherName = null;
                        } else {
                            _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
                        }
                        _item.setPublisherName(_tmpPublisherName);
                        final String _tmpPublisherLogo;
                        if (_cursor.isNull(_cursorIndexOfPublisherLogo)) {
                            _tmpPublisherLogo = null;
                        } else {
                            _tmpPublisherLogo = _cursor.getString(_cursorIndexOfPublisherLogo);
                        }
                        _item.setPublisherLogo(_tmpPublisherLogo);
                        final String _tmpBrandLogo;
                        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                            _tmpBrandLogo = null;
                        } else {
                            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                        }
                        _item.setBrandLogo(_tmpBrandLogo);
                        final String _tmpBrandName;
                        if (_cursor.isNull(_cursorIndexOfBrandName)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                        }
                        _item.setBrandName(_tmpBrandName);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpLogo;
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        _item.setLogo(_tmpLogo);
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        _item.setVideoUrl(_tmpVideoUrl);
                        final String _tmpAudioUrl;
                        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                            _tmpAudioUrl = null;
                        } else {
                            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                        }
                        _item.setAudioUrl(_tmpAudioUrl);
                        final int _tmpBuyType;
                        // Int columns have no null check; the value goes straight into the setter.
                        _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
                        _item.setBuyType(_tmpBuyType);
                        final int _tmpProductCount;
                        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
                        _item.setProductCount(_tmpProductCount);
                        final String _tmpPictures;
                        if (_cursor.isNull(_cursorIndexOfPictures)) {
                            _tmpPictures = null;
                        } else {
                            _tmpPictures = _cursor.getString(_cursorIndexOfPictures);
                        }
                        _item.setPictures(_tmpPictures);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _item.setSort(_tmpSort);
                        final int _tmpSellState;
                        _tmpSellState = _cursor.getInt(_cursorIndexOfSellState);
                        _item.setSellState(_tmpSellState);
                        final int _tmpAlreadyTake;
                        _tmpAlreadyTake = _cursor.getInt(_cursorIndexOfAlreadyTake);
                        _item.setAlreadyTake(_tmpAlreadyTake);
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
                        final int _tmpSubjectStatus;
                        _tmpSubjectStatus = _cursor.getInt(_cursorIndexOfSubjectStatus);
                        _item.setSubjectStatus(_tmpSubjectStatus);
                        // Each row becomes a new Subject; no object is reused between rows.
                        _result.add(_item);
                    }
                    // The list is built fresh on every run of the query, so each emission is a new
                    // list.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws.
                    _cursor.close();
                }
            }

            // Hands the pooled query back only when the garbage collector collects this callable,
            // because the Flowable may run the query again at any time until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Works like getAll, but for the row with the given id. The id is bound once here, so every
     * later run looks up the same id.
     */
    @Override
    public Flowable<Subject> getById(int id) {
        final String _sql = "SELECT * FROM subject WHERE id=?";
        // The 1 reserves one bind argument, for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes start at 1, so this fills the single ? in the WHERE clause.
        _statement.bindLong(_argIndex, id);
        // No matching row gives null, which the Flowable does not emit.
        return RxRoom.createFlowable(__db, false, new String[]{"subject"}, new Callable<Subject>() {
            @Override
            public Subject call() throws Exception {
                // The query runs outside any transaction and cannot be cancelled once started.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHumanId = CursorUtil.getColumnIndexOrThrow(_cursor, "homan_id");
                    final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
                    final int _cursorIndexOfPublisherLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_logo");
                    final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo");
                    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
                    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
                    final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_type");
                    final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
                    final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSellState = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_state");
                    final int _cursorIndexOfAlreadyTake = CursorUtil.getColumnIndexOrThrow(_cursor, "already_take");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfSubjectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_status");
                    final Subject _result;
                    // moveToFirst is false when no row matches. Only the first matching row is
                    // read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final Subject _item;
                        _item = new Subject();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpHumanId;
                        if (_cursor.isNull(_cursorIndexOfHumanId)) {
                            _tmpHumanId = null;
                        } else {
                            _tmpHumanId = _cursor.getString(_cursorIndexOfHumanId);
                        }
                        _item.setHumanId(_tmpHumanId);
                        final int _tmpPublisher;
                        _tmpPublisher = _cursor.getInt(_cursorIndexOfPublisher);
                        _item.setPublisher(_tmpPublisher);
                        final String _tmpPublisherName;
                        if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                            _tmpPublisherName = null;
                        } else {
                            _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
                        }
                        _item.setPublisherName(_tmpPublisherName);
                        final String _tmpPublisherLogo;
                        if (_cursor.isNull(_cursorIndexOfPublisherLogo)) {
                            _tmpPublisherLogo = null;
                        } else {
                            _tmpPublisherLogo = _cursor.getString(_cursorIndexOfPublisherLogo);
                        }
                        _item.setPublisherLogo(_tmpPublisherLogo);
                        final String _tmpBrandLogo;
                        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                            _tmpBrandLogo = null;
                        } else {
                            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                        }
                        _item.setBrandLogo(_tmpBrandLogo);
                        final String _tmpBrandName;
                        if (_cursor.isNull(_cursorIndexOfBrandName)) {
                            _tmpBrandName = null;
                        } else {
                            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                        }
                        _item.setBrandName(_tmpBrandName);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpLogo;
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _tmpLogo = null;
                        } else {
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        _item.setLogo(_tmpLogo);
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        _item.setVideoUrl(_tmpVideoUrl);
                        final String _tmpAudioUrl;
                        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                            _tmpAudioUrl = null;
                        } else {
                            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                        }
                        _item.setAudioUrl(_tmpAudioUrl);
                        final int _tmpBuyType;
                        _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
                        _item.setBuyType(_tmpBuyType);
                        final int _tmpProductCount;
                        _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
                        _item.setProductCount(_tmpProductCount);
                        final String _tmpPictures;
                        if (_cursor.isNull(_cursorIndexOfPictures)) {
                            _tmpPictures = null;
                        } else {
                            _tmpPictures = _cursor.getString(_cursorIndexOfPictures);
                        }
                        _item.setPictures(_tmpPictures);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _item.setSort(_tmpSort);
                        final int _tmpSellState;
                        _tmpSellState = _cursor.getInt(_cursorIndexOfSellState);
                        _item.setSellState(_tmpSellState);
                        final int _tmpAlreadyTake;
                        _tmpAlreadyTake = _cursor.getInt(_cursorIndexOfAlreadyTake);
                        _item.setAlreadyTake(_tmpAlreadyTake);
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
                        final int _tmpSubjectStatus;
                        _tmpSubjectStatus = _cursor.getInt(_cursorIndexOfSubjectStatus);
                        _item.setSubjectStatus(_tmpSubjectStatus);
                        // The filled Subject becomes the single result.
                        _result = _item;
                    } else {
                        // The result is null rather than an empty Subject, so a missing row is
                        // never mistaken for one with default values.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor on every path, including a failed column
                    // lookup.
                    _cursor.close();
                }
            }

            // As in getAll, the pooled query, with its bound id, goes back to the pool here.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists the type converters this DAO needs. Every Subject column maps directly to an int or a
     * String, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
