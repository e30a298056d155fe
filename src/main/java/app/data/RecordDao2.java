/*
 * Room-style data access for StoredItem rows, implementing ItemStore over one RoomDatabase. The
 * constructor builds an insertion adapter that binds all seven entity fields, plus three shared
 * statements that bind by position. Each write method acquires its statement, binds the arguments,
 * runs it inside a transaction, and releases it for reuse. The two read methods run a pooled query
 * and look up each column index by name. They copy each row into a new StoredItem, mapping SQL
 * NULL to null and the integer seen column to a boolean. Write methods assert they are off the
 * main thread, so callers must run them on a background thread.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.StoredItem;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RecordDao2 implements ItemStore {
    /**
     * Every statement and query runs against this database, and every write uses its transaction.
     */
    public final RoomDatabase database;
    /**
     * Binds positions 1 to 7 in the order id, ver, ref, seen, data, path, time, so the columns in
     * the SQL from createQuery must follow that same order.
     */
    public final EntityInsertionAdapter<StoredItem> insertAdapter;
    /**
     * The three shared statements are compiled once and handed out by acquire; each is bound by
     * position in the method that uses it.
     */
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement flagStatement;
    public final SharedSQLiteStatement deleteStatement;

    public RecordDao2(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<StoredItem>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final StoredItem entity) {
                // id and time are primitives and are always bound, while each String field binds
                // SQL NULL through bindNull when it is null.
                statement.bindLong(1, entity.id);
                if (entity.ver == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.ver);
                }
                if (entity.ref == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.ref);
                }
                // SQLite has no boolean type, so seen is stored as 1 or 0; the readers map any
                // non-zero value back to true.
                final int _tmp = entity.seen ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (entity.data == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.data);
                }
                if (entity.path == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.path);
                }
                statement.bindLong(7, entity.time);
            }
        };
        // Used by insert with event at position 1, time at 2 and item at 3.
        this.updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
				StringDecoder.decode("");
                final String _query = 
                    StringDecoder.decode("");
                return _query;
            }
        };
        // Used by update with event at position 1, time at 2 and seen as 0 or 1 at 3.
        this.flagStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
				StringDecoder.decode("");
                final String _query = 
                    StringDecoder.decode("");
                return _query;
            }
        };
        // Used by deleteByName with the event as its only parameter.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
				StringDecoder.decode("");
                final String _query = 
                    StringDecoder.decode("");
                return _query;
            }
        };
    }

    @Override
    public void remove(final StoredItem item) {
        // Writes the item through the insertion adapter; if insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final String item, final String event,
            final long time) {
        database.assertNotSuspendingTransaction();
        // The cached statement is handed out by acquire, and the release in finally makes it
        // reusable; without it, later calls would have to compile a fresh statement.
        final SupportSQLiteStatement stmt = updateStatement.acquire();
        // Null arguments are bound as SQL NULL rather than passed to bindString.
        if (event == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, event);
        }
        stmt.bindLong(2, time);
        if (item == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, item);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so a call that matches no row changes nothing
            // and reports nothing.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Hand the shared statement back for reuse
            updateStatement.release(stmt);
        }
    }

    @Override
    public void deleteByName(String event) {
        database.assertNotSuspendingTransaction();
        // Unlike the other writers, cleanup is split: on any Throwable the transaction is ended
        // and the statement released before rethrowing, and on success both happen after the try,
        // so each runs once on either path.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        if (event == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, event);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            deleteStatement.release(stmt);
            throw e;
        }
        database.endTransaction();
        // Hand the shared statement back for reuse
        deleteStatement.release(stmt);
    }

    @Override
    public void update(final String event, final boolean seen,
            final long time) {
        database.assertNotSuspendingTransaction();
        // Same acquire, bind, transaction and release sequence as insert, using the flag
        // statement.
        final SupportSQLiteStatement stmt = flagStatement.acquire();
        if (event == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, event);
        }
        stmt.bindLong(2, time);
        final int _tmp = seen ? 1 : 0;
        stmt.bindLong(3, _tmp);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Hand the shared statement back for reuse
            flagStatement.release(stmt);
        }
    }

    @Override
    public StoredItem findByName(final String event) {
		// Only the first cursor row is read; other matches are ignored, and null is returned when
		// nothing matches.
		StringDecoder.decode("");
        final String _sql = 
            StringDecoder.decode("");
        // The query object comes from a shared pool sized by its argument count, here 1, and the
        // release in finally returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (event == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, event);
        }
        database.assertNotSuspendingTransaction();
        // With maybeCopy false and no cancellation signal, the cursor is returned as the database
        // gives it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each lookup throws if the result lacks the named column, so a schema mismatch fails
            // here instead of yielding a half-filled item.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final StoredItem _result;
            if (_cursor.moveToFirst()) {
                _result = new StoredItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
                final String _tmpVer;
                // The isNull check keeps SQL NULL as a Java null instead of reading it as a
                // string.
                if (_cursor.isNull(_cursorIndexOfVer)) {
                    _tmpVer = null;
                } else {
                    _tmpVer = _cursor.getString(_cursorIndexOfVer);
                }
                _result.ver = _tmpVer;
                final String _tmpRef;
                if (_cursor.isNull(_cursorIndexOfRef)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = _cursor.getString(_cursorIndexOfRef);
                }
                _result.ref = _tmpRef;
                final boolean _tmpSeen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSeen);
                // For example, a stored 1 gives true and a stored 0 gives false.
                _tmpSeen = _tmp != 0;
                _result.seen = _tmpSeen;
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _result.data = _tmpData;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.path = _tmpPath;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.time = _tmpTime;
            } else {
                // Callers must handle null when no row matched.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the return and
            // the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StoredItem> getAll() {
		StringDecoder.decode("");
        final String _sql = 
			StringDecoder.decode("");
        // There are no parameters, so the pooled query is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, 
                    StringDecoder.decode(""));
            // The list is presized to the row count, is empty when there are no rows, and is never
            // null.
            final List<StoredItem> _result = new ArrayList<StoredItem>(_cursor.getCount());
            // Starting from before the first row, moveToNext visits each row once in cursor order.
            while(_cursor.moveToNext()) {
                final StoredItem _item;
                _item = new StoredItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpVer;
                if (_cursor.isNull(_cursorIndexOfVer)) {
                    _tmpVer = null;
                } else {
                    _tmpVer = _cursor.getString(_cursorIndexOfVer);
                }
                _item.ver = _tmpVer;
                final String _tmpRef;
                if (_cursor.isNull(_cursorIndexOfRef)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = _cursor.getString(_cursorIndexOfRef);
                }
                _item.ref = _tmpRef;
                final boolean _tmpSeen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp != 0;
                _item.seen = _tmpSeen;
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.data = _tmpData;
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.path = _tmpPath;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.time = _tmpTime;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
