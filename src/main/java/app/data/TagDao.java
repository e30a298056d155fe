/*
 * Implements TagStore over a Room database for model.ItemTag entities with seven columns. The
 * constructor prepares an insertion adapter that binds a whole tag, plus a shared three-parameter
 * statement that replaceTag fills with a tag, a time and an item name; both take their SQL from
 * strings.StringDecoder. insert and replaceTag write inside a transaction and assert they are off
 * the main thread. getAll reads every row through a pooled RoomSQLiteQuery and maps each row back
 * into an ItemTag. Cursors and acquired statements are handed back in finally blocks, so failures
 * do not leak them.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TagDao implements TagStore {
    /**
     * Database that owns the transactions and queries used below.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter for a full ItemTag, binding positions 1 to 7.
     */
    public final EntityInsertionAdapter<model.ItemTag> insertStatement;
    /**
     * Shared write statement, compiled once and reused by replaceTag through acquire and release.
     */
    public final SharedSQLiteStatement replaceStatement;

    public TagDao(RoomDatabase database) {
        this.database = database;
        this.insertStatement = new EntityInsertionAdapter<model.ItemTag>(database) {
            @Override
            public String createQuery() {
                // bind fills positions 1 to 7, so the statement returned here needs seven
                // parameters, in matching order.
                return strings.StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement2, model.ItemTag entity) {
                // The id and positions 6 and 7 are primitives bound directly; positions 2 to 5 are
                // Strings that fall back to bindNull when null.
                statement2.bindLong(1, entity.id);
                if (entity.column2 == null) {
                    statement2.bindNull(2);
                } else {
                    statement2.bindString(2, entity.column2);
                }
                if (entity.column3 == null) {
                    statement2.bindNull(3);
                } else {
                    statement2.bindString(3, entity.column3);
                }
                if (entity.column4 == null) {
                    statement2.bindNull(4);
                } else {
                    statement2.bindString(4, entity.column4);
                }
                if (entity.column5 == null) {
                    statement2.bindNull(5);
                } else {
                    statement2.bindString(5, entity.column5);
                }
                statement2.bindLong(6, entity.column6);
                statement2.bindLong(7, entity.column7);
            }
        };
        this.replaceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                strings.StringDecoder.decode("");
                // replaceTag binds parameters 1 to 3 into the statement built from this text.
                return strings.StringDecoder.decode("");
            }
        };
        // Created but never stored
        new AtomicBoolean(false);
    }

    /**
     * Inserts one tag in its own transaction; an exception skips setTransactionSuccessful, so
     * endTransaction rolls the insert back.
     */
    @Override
    public void insert(final model.ItemTag itemTag) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertStatement.insert(itemTag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds tag at 1, time at 2 and itemName at 3, then executes the statement in a transaction; a
     * null tag or item name is bound as SQL NULL.
     */
    @Override
    public void replaceTag(final String itemName, final String tag, final long time) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens; only the execution
        // runs inside it.
        final SupportSQLiteStatement statement = this.replaceStatement.acquire();
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tag);
        }
        statement.bindLong(2, time);
        if (itemName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, itemName);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so a run that matches zero rows still commits
            // normally.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Frees the shared statement when it is the cached instance
            final SharedSQLiteStatement replaceStatement = this.replaceStatement;
            replaceStatement.release(statement);
        }
    }

    /**
     * Reads every row of a zero-parameter query into new ItemTag objects, in cursor order; an
     * empty result gives an empty list.
     */
    @Override
    public List<model.ItemTag> getAll() {
        strings.StringDecoder.decode("");
        final String sql = strings.StringDecoder.decode("");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, before
            // any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column2Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column3Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column4Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column5Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column6Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column7Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final ArrayList<model.ItemTag> list = new ArrayList<model.ItemTag>(cursor.getCount());
            while (cursor.moveToNext()) {
                final model.ItemTag itemTag = new model.ItemTag();
                // The id is read with getInt and columns 6 and 7 with getLong, all without null
                // checks, matching the primitive binds in the insert adapter.
                itemTag.id = cursor.getInt(idIndex);
                String column2;
                if (cursor.isNull(column2Index)) {
                    column2 = null;
                } else {
                    column2 = cursor.getString(column2Index);
                }
                itemTag.column2 = column2;
                String column3;
                if (cursor.isNull(column3Index)) {
                    column3 = null;
                } else {
                    column3 = cursor.getString(column3Index);
                }
                itemTag.column3 = column3;
                String column4;
                if (cursor.isNull(column4Index)) {
                    column4 = null;
                } else {
                    column4 = cursor.getString(column4Index);
                }
                itemTag.column4 = column4;
                String column5;
                if (cursor.isNull(column5Index)) {
                    column5 = null;
                } else {
                    column5 = cursor.getString(column5Index);
                }
                itemTag.column5 = column5;
                itemTag.column6 = cursor.getLong(column6Index);
                itemTag.column7 = cursor.getLong(column7Index);
                list.add(itemTag);
            }
            return list;
        } finally {
            // The cursor and the pooled query are released on both return and exception.
            cursor.close();
            query.release();
        }
    }
}
