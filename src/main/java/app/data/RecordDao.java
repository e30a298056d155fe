/*
 * Implements RecordStore over a Room database, storing model.ContentBuilder entities as
 * seventeen-column rows. The constructor builds two prepared-statement adapters, both taking their
 * SQL text from strings.StringDecoder: an insertion adapter that binds all seventeen columns, and
 * a deletion-or-update adapter that binds only the id. save and saveAll run their writes inside a
 * database transaction after asserting they are off the main thread. count and findByRef run a
 * fresh RoomSQLiteQuery through DBUtil and read the cursor. Every read path closes its cursor and
 * releases its query in a finally block, so pooled query objects are returned even when reading
 * throws.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecordDao implements RecordStore {
    /**
     * Room database shared by every statement here; writes open and close transactions on it, and
     * reads query it through DBUtil.
     */
    public final RoomDatabase database;
    /**
     * Prepared insert for a full entity, reused across save calls; its bind method fills positions
     * 1 to 17.
     */
    public final EntityInsertionAdapter<model.ContentBuilder> insertStatement;
    /**
     * Update-or-delete adapter whose statement binds only the entity id at position 1; saveAll
     * drives it directly through acquire and release.
     */
    public final EntityDeletionOrUpdateAdapter<model.ContentBuilder> updateStatement;

    /**
     * Both adapters are created here, but Room compiles their SQL only when a statement is first
     * acquired.
     */
    public RecordDao(RoomDatabase database) {
        this.database = database;
        this.insertStatement = new EntityInsertionAdapter<model.ContentBuilder>(database) {
            @Override
            public String createQuery() {
                // bind fills positions 1 to 17, so the statement returned here needs that many
                // parameters, in the same column order.
                return strings.StringDecoder.decode("");
            }

            // Binds every column of the entity to the insert statement, in column order
            @Override
            public void bind(SupportSQLiteStatement statement2, model.ContentBuilder entity) {
                // Positions 1, 2 and 13 take primitive longs and are bound directly; every other
                // position is a String that may become SQL NULL.
                statement2.bindLong(1, entity.id);
                statement2.bindLong(2, entity.getColumn2());
                // A null getter result goes through bindNull, because bindString rejects null.
                if (entity.getColumn3() == null) {
                    statement2.bindNull(3);
                } else {
                    statement2.bindString(3, entity.getColumn3());
                }
                if (entity.getColumn4() == null) {
                    statement2.bindNull(4);
                } else {
                    statement2.bindString(4, entity.getColumn4());
                }
                if (entity.getColumn5() == null) {
                    statement2.bindNull(5);
                } else {
                    statement2.bindString(5, entity.getColumn5());
                }
                if (entity.getColumn6() == null) {
                    statement2.bindNull(6);
                } else {
                    statement2.bindString(6, entity.getColumn6());
                }
                if (entity.getColumn7() == null) {
                    statement2.bindNull(7);
                } else {
                    statement2.bindString(7, entity.getColumn7());
                }
                if (entity.getColumn8() == null) {
                    statement2.bindNull(8);
                } else {
                    statement2.bindString(8, entity.getColumn8());
                }
                if (entity.getColumn9() == null) {
                    statement2.bindNull(9);
                } else {
                    statement2.bindString(9, entity.getColumn9());
                }
                if (entity.getColumn10() == null) {
                    statement2.bindNull(10);
                } else {
                    statement2.bindString(10, entity.getColumn10());
                }
                if (entity.getColumn11() == null) {
                    statement2.bindNull(11);
                } else {
                    statement2.bindString(11, entity.getColumn11());
                }
                if (entity.getColumn12() == null) {
                    statement2.bindNull(12);
                } else {
                    statement2.bindString(12, entity.getColumn12());
                }
                // Column 13 is a primitive, so it skips the null check used by its String
                // neighbours.
                statement2.bindLong(13, entity.getColumn13());
                if (entity.getColumn14() == null) {
                    statement2.bindNull(14);
                } else {
                    statement2.bindString(14, entity.getColumn14());
                }
                if (entity.getColumn15() == null) {
                    statement2.bindNull(15);
                } else {
                    statement2.bindString(15, entity.getColumn15());
                }
                if (entity.getColumn16() == null) {
                    statement2.bindNull(16);
                } else {
                    statement2.bindString(16, entity.getColumn16());
                }
                if (entity.getColumn17() == null) {
                    statement2.bindNull(17);
                } else {
                    statement2.bindString(17, entity.getColumn17());
                }
            }
        };
        this.updateStatement = new EntityDeletionOrUpdateAdapter<model.ContentBuilder>(database) {
            @Override
            public String createQuery() {
                // bind sets only parameter 1, so the statement returned here is driven by the id
                // alone.
                return strings.StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement2, model.ContentBuilder entity) {
                // Only the id identifies the target row; this adapter ignores every other field of
                // the entity.
                statement2.bindLong(1, entity.id);
            }
        };
    }

    /**
     * Inserts one entity in its own transaction; if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    @Override
    public void save(model.ContentBuilder contentBuilder) {
        // These Room checks run before the transaction opens: no suspending transaction may be
        // active, and the caller must be off the main thread.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertStatement.insert(contentBuilder);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs on both the normal and the exception path, so no transaction is
            // left open.
            this.database.endTransaction();
        }
    }

    /**
     * Returns the integer in column 0 of the first result row, or 0 when the query returns no
     * rows.
     */
    @Override
    public int count() {
        strings.StringDecoder.decode("");
        final String sql = strings.StringDecoder.decode("");
        // The query takes zero bind arguments; the acquired query object is pooled and has to be
        // released after use.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and null means no cancellation
        // signal is used.
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int n;
            // moveToFirst returns false on an empty result, which maps to 0 instead of reading
            // column 0.
            if (cursor.moveToFirst()) {
                n = cursor.getInt(0);
            } else {
                n = 0;
            }
            return n;
        } finally {
            // The cursor is closed and the query released on both return and exception.
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs a one-parameter query with n bound at position 1 and maps each result row to a new
     * ContentBuilder, in cursor order.
     */
    @Override
    public List<model.ContentBuilder> findByRef(final int n) {
        strings.StringDecoder.decode("");
        final String sql = strings.StringDecoder.decode("");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // n widens to long for bindLong; for example, a reference of 7 is bound as 7L.
        query.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a named column is absent from the result.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column2Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column3Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column4Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column5Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column6Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column7Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column8Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column9Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column10Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column11Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column12Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column13Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column14Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column15Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column16Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            final int column17Index = CursorUtil.getColumnIndexOrThrow(cursor, strings.StringDecoder.decode(""));
            // The list is presized to the row count, so an empty result gives an empty list, not
            // null.
            final ArrayList<model.ContentBuilder> list = new ArrayList<model.ContentBuilder>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                final model.ContentBuilder e = new model.ContentBuilder();
                // The id and column 2 are read as primitives without an isNull check.
                e.id = cursor.getLong(idIndex);
                e.setColumn2(cursor.getLong(column2Index));
                String column3;
                // Each String column checks isNull first, so a SQL NULL reaches its setter as Java
                // null.
                if (cursor.isNull(column3Index)) {
                    column3 = null;
                } else {
                    column3 = cursor.getString(column3Index);
                }
                e.setColumn3(column3);
                String column4;
                if (cursor.isNull(column4Index)) {
                    column4 = null;
                } else {
                    column4 = cursor.getString(column4Index);
                }
                e.setColumn4(column4);
                String column5;
                if (cursor.isNull(column5Index)) {
                    column5 = null;
                } else {
                    column5 = cursor.getString(column5Index);
                }
                e.setColumn5(column5);
                String column6;
                if (cursor.isNull(column6Index)) {
                    column6 = null;
                } else {
                    column6 = cursor.getString(column6Index);
                }
                e.setColumn6(column6);
                String column7;
                if (cursor.isNull(column7Index)) {
                    column7 = null;
                } else {
                    column7 = cursor.getString(column7Index);
                }
                e.setColumn7(column7);
                String column8;
                if (cursor.isNull(column8Index)) {
                    column8 = null;
                } else {
                    column8 = cursor.getString(column8Index);
                }
                e.setColumn8(column8);
                String column9;
                if (cursor.isNull(column9Index)) {
                    column9 = null;
                } else {
                    column9 = cursor.getString(column9Index);
                }
                e.setColumn9(column9);
                String column10;
                if (cursor.isNull(column10Index)) {
                    column10 = null;
                } else {
                    column10 = cursor.getString(column10Index);
                }
                e.setColumn10(column10);
                String column11;
                if (cursor.isNull(column11Index)) {
                    column11 = null;
                } else {
                    column11 = cursor.getString(column11Index);
                }
                e.setColumn11(column11);
                String column12;
                if (cursor.isNull(column12Index)) {
                    column12 = null;
                } else {
                    column12 = cursor.getString(column12Index);
                }
                e.setColumn12(column12);
                // Column 13 has no null check, like the id and column 2.
                e.setColumn13(cursor.getInt(column13Index));
                String column14;
                if (cursor.isNull(column14Index)) {
                    column14 = null;
                } else {
                    column14 = cursor.getString(column14Index);
                }
                e.setColumn14(column14);
                String column15;
                if (cursor.isNull(column15Index)) {
                    column15 = null;
                } else {
                    column15 = cursor.getString(column15Index);
                }
                e.setColumn15(column15);
                String column16;
                if (cursor.isNull(column16Index)) {
                    column16 = null;
                } else {
                    column16 = cursor.getString(column16Index);
                }
                e.setColumn16(column16);
                String column17;
                if (cursor.isNull(column17Index)) {
                    column17 = null;
                } else {
                    column17 = cursor.getString(column17Index);
                }
                e.setColumn17(column17);
                // Each entity is added only after all seventeen of its fields are set.
                list.add(e);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the id-only adapter statement once per entity inside a single transaction, so either
     * every execution commits or none does.
     */
    @Override
    public void saveAll(final List<model.ContentBuilder> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            final SharedSQLiteStatement updateStatement = this.updateStatement;
            // One compiled statement is acquired and rebound for each entity, rather than a new
            // statement being acquired per row.
            final SupportSQLiteStatement statement = updateStatement.acquire();
            try {
                // Only the id is bound for each entity before the statement runs
                final Iterator<model.ContentBuilder> iterator = list.iterator();
                while (iterator.hasNext()) {
                    statement.bindLong(1, iterator.next().id);
                    // Each execution uses the id just bound, and the affected-row count is
                    // discarded; an empty list executes nothing but still commits an empty
                    // transaction.
                    statement.executeUpdateDelete();
                }
            } finally {
                // Released inside the outer try, so the statement goes back to the adapter before
                // the transaction ends, even on failure.
                updateStatement.release(statement);
            }
            // This is reached only when every execution succeeded; otherwise endTransaction rolls
            // back the whole batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
