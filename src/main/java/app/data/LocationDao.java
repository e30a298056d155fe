/*
 * Stores and reads Place rows through Room. Whole Place objects are written by insertStatement,
 * and single-column writes use five shared statements, each bound from method arguments. Every
 * write checks it is off the main thread and runs in its own transaction, which commits only if
 * setTransactionSuccessful was reached before endTransaction. A shared statement is acquired
 * before binding and released after the transaction ends, on both the success and the failure
 * path, so the next call can reuse the compiled statement. getAll maps each cursor row of its
 * query to a new Place.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import model.Place;
import strings.StringDecoder;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationDao implements PlaceStore {

    public final RoomDatabase database;

    /**
     * Binds all nine Place columns; insert and insertAll write through it.
     */
    public final EntityInsertionAdapter<Place> insertStatement;

    /**
     * Used by delete, with the category as its only argument.
     */
    public final SharedSQLiteStatement deleteByKeyStatement;

    /**
     * Used by insertPlace, with six arguments in the order name, address, phone, latitude,
     * longitude, visited.
     */
    public final SharedSQLiteStatement insertCoordsStatement;

    /**
     * Used by clear and binds no arguments.
     */
    public final SharedSQLiteStatement updateStatement;

    /**
     * Used by updateName, with category at position 1 and name at position 2.
     */
    public final SharedSQLiteStatement insertNamedStatement;

    /**
     * Used by updateCoordinates, with latitude at 1, longitude at 2 and category at 3.
     */
    public final SharedSQLiteStatement updateCoordsStatement;

    public LocationDao(RoomDatabase database) {

        this.database = database;

        this.insertStatement = new EntityInsertionAdapter(database) {

            @Override
            public String createQuery() {

                // The query text comes from StringDecoder; the positions bound below must match
                // its placeholders in order.
                return StringDecoder.decode("");
            }


            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {

                // Positions are 1-based: id at 1, the four nullable strings at 2 to 5, then
                // visited, rating, latitude and longitude at 6 to 9. A null string binds SQL NULL
                // instead of calling bindString, so a Place with phone null binds NULL at 4.
                Place place = (Place) obj;

                statement.bindLong(1, (long) place.id);

                String text;

                if (place.name == null) {

                    statement.bindNull(2);

                } else {
                    text = place.name;
                    statement.bindString(2, text);
                }

                if (place.address == null) {

                    statement.bindNull(3);

                } else {
                    text = place.address;
                    statement.bindString(3, text);
                }

                if (place.phone == null) {

                    statement.bindNull(4);

                } else {
                    text = place.phone;
                    statement.bindString(4, text);
                }

                if (place.category == null) {

                    statement.bindNull(5);

                } else {
                    text = place.category;
                    statement.bindString(5, text);
                }

                // SQLite has no boolean type, so visited is stored as 1 or 0; getAll reads any
                // non-zero value back as true.
                statement.bindLong(6, place.visited ? 1L : 0L);

                statement.bindLong(7, (long) place.rating);

                statement.bindDouble(8, place.latitude);

                statement.bindDouble(9, place.longitude);
            }
        };


        this.deleteByKeyStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.insertCoordsStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.updateStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.insertNamedStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.updateCoordsStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };
    }

    /**
     * Every place goes into one transaction, because setTransactionSuccessful is only reached
     * after the loop. If any insert throws, the whole batch rolls back. An empty list commits an
     * empty transaction.
     */
    @Override
    public void insertAll(List<Place> entities) {

        // Room throws here when this is called on the main thread, so callers must run it on a
        // background thread.
        this.database.assertNotMainThread();

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            EntityInsertionAdapter<Place> adapter = this.insertStatement;

            SupportSQLiteStatement statement = adapter.acquire();

            try {

                Iterator<Place> iterator = entities.iterator();

                while (iterator.hasNext()) {

                    Place place = iterator.next();

                    adapter.insert(place);
                }

            } finally {

                // The statement is released in finally, so it goes back to the adapter even if an
                // insert throws. This happens before the outer finally ends the transaction.
                adapter.release(statement);
            }

            // If an exception skips this line, endTransaction in the finally below rolls the work
            // back instead of committing it.
            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();
        }
    }

    /**
     * Writes one Place in its own transaction, with the same commit-or-rollback rule as insertAll.
     */
    @Override
    public void insert(Place place) {

        this.database.assertNotMainThread();

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            this.insertStatement.insert(place);

            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();
        }
    }

    /**
     * The arguments are bound in statement order, not parameter order: category goes to position 1
     * and name to position 2. A null in either binds SQL NULL.
     */
    @Override
    public void updateName(String name, String category) {

        this.database.assertNotMainThread();

        SupportSQLiteStatement statement = this.insertNamedStatement.acquire();

        String text;

        if (category == null) {

            statement.bindNull(1);

        } else {
            text = category;

            statement.bindString(1, text);
        }

        if (name == null) {

            statement.bindNull(2);

        } else {
            text = name;

            statement.bindString(2, text);
        }

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            // The affected-row count that executeUpdateDelete returns is discarded, so callers
            // cannot tell whether any row matched.
            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } catch (Throwable e) {

            // On failure the transaction ends without being marked successful, so it rolls back.
            // The statement is released before the exception is rethrown. The success path below
            // repeats both steps, so each path releases exactly once.
            this.database.endTransaction();

            this.insertNamedStatement.release(statement);

            throw e;
        }

        this.database.endTransaction();

        SharedSQLiteStatement shared = this.insertNamedStatement;

        shared.release(statement);
    }

    /**
     * Binds the three nullable strings, the two coordinates and visited as 1 or 0 to positions 1
     * to 6.
     */
    @Override
    public void insertPlace(String name, String address, String phone, double latitude, double longitude, boolean visited) {

        this.database.assertNotMainThread();

        SupportSQLiteStatement statement = this.insertCoordsStatement.acquire();

        String text;

        if (name == null) {

            statement.bindNull(1);

        } else {

            text = name;

            statement.bindString(1, text);
        }

        if (address == null) {

            statement.bindNull(2);

        } else {

            text = address;

            statement.bindString(2, text);
        }

        if (phone == null) {

            statement.bindNull(3);

        } else {

            text = phone;

            statement.bindString(3, text);
        }

        statement.bindDouble(4, latitude);

        statement.bindDouble(5, longitude);

        statement.bindLong(6, (long) (visited ? 1 : 0));

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } finally {

            // Ending the transaction and then releasing the statement in finally covers both
            // outcomes. The order matches the other write methods.
            this.database.endTransaction();

            SharedSQLiteStatement shared = this.insertCoordsStatement;

            shared.release(statement);
        }
    }

    /**
     * Nothing is bound, so the statement runs exactly as compiled, inside its own transaction.
     */
    @Override
    public void clear() {

        this.database.assertNotMainThread();

        SupportSQLiteStatement statement = this.updateStatement.acquire();

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } catch (Throwable e) {

            this.database.endTransaction();

            this.updateStatement.release(statement);

            throw e;
        }

        this.database.endTransaction();

        SharedSQLiteStatement shared = this.updateStatement;

        shared.release(statement);
    }

    /**
     * category is bound last, at position 3, even though it is the first parameter; the
     * coordinates take positions 1 and 2.
     */
    @Override
    public void updateCoordinates(String category, double latitude, double longitude) {

        this.database.assertNotMainThread();

        SupportSQLiteStatement statement = this.updateCoordsStatement.acquire();

        statement.bindDouble(1, latitude);

        statement.bindDouble(2, longitude);

        if (category == null) {

            statement.bindNull(3);

        } else {

            String text = category;

            statement.bindString(3, text);
        }

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();

            SharedSQLiteStatement shared = this.updateCoordsStatement;

            shared.release(statement);
        }
    }

    /**
     * A null category binds SQL NULL at position 1.
     */
    @Override
    public void delete(String category) {

        this.database.assertNotMainThread();

        SupportSQLiteStatement statement = this.deleteByKeyStatement.acquire();

        if (category == null) {

            statement.bindNull(1);

        } else {

            String text = category;

            statement.bindString(1, text);
        }

        RoomDatabase db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } catch (Throwable e) {

            this.database.endTransaction();

            this.deleteByKeyStatement.release(statement);

            throw e;
        }

        this.database.endTransaction();

        SharedSQLiteStatement shared = this.deleteByKeyStatement;

        shared.release(statement);
    }

    /**
     * Reads every row the query returns into a new list. The query is acquired with zero arguments
     * and both the cursor and the query are released in finally.
     */
    @Override
    public List<Place> getAll() {

        StringDecoder.decode("");

        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);

        this.database.assertNotMainThread();

        // The false and null arguments ask DBUtil.query for no cursor copy and no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, acquired, false, null);

        ArrayList<Place> result;

        try {

            // Each column index is looked up by name once, before the loop, so each row is read by
            // index.
            int idIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int nameIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int addressIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int phoneIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int categoryIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int visitedIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int ratingIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int latitudeIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int longitudeIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            // The list is presized to the cursor's row count, which also gives an empty list when
            // no rows match.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {

                Place item = new Place();

                item.id = cursor.getInt(idIndex);

                String text;

                // Nullable text columns are checked with isNull first, so a NULL column becomes a
                // null field rather than a value from getString.
                if (cursor.isNull(nameIndex)) {

                    text = null;

                } else {

                    text = cursor.getString(nameIndex);
                }

                item.name = text;

                if (cursor.isNull(addressIndex)) {

                    text = null;

                } else {

                    text = cursor.getString(addressIndex);
                }

                item.address = text;

                if (cursor.isNull(phoneIndex)) {

                    text = null;

                } else {

                    text = cursor.getString(phoneIndex);
                }

                item.phone = text;

                if (cursor.isNull(categoryIndex)) {

                    text = null;

                } else {

                    text = cursor.getString(categoryIndex);
                }

                item.category = text;

                // Any non-zero stored value counts as visited, so both 1 and 2 give true.
                item.visited = cursor.getInt(visitedIndex) != 0;

                item.rating = cursor.getInt(ratingIndex);

                item.latitude = cursor.getDouble(latitudeIndex);

                item.longitude = cursor.getDouble(longitudeIndex);

                result.add(item);
            }

        } finally {

            // Runs even if reading a row throws, so the cursor is closed and the query object goes
            // back to Room.
            cursor.close();

            acquired.release();
        }

        return result;
    }
}
