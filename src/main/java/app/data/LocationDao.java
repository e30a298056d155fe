package app.data;

import dbutil.CursorUtil;
import dbutil.DBUtil;
import model.Place;
import persistence.Database;
import persistence.InsertionAdapter;
import persistence.SharedStatement;
import persistence.SqlQuery;
import sqlitedb.SqlStatement;
import strings.StringDecoder;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationDao implements PlaceStore {

    public final Database database;

    public final InsertionAdapter<Place> insertStatement;

    public final SharedStatement deleteByKeyStatement;

    public final SharedStatement insertCoordsStatement;

    public final SharedStatement updateStatement;

    public final SharedStatement insertNamedStatement;

    public final SharedStatement updateCoordsStatement;

    public LocationDao(Database database) {

        this.database = database;

        this.insertStatement = new InsertionAdapter(database) {

            @Override
            public String createQuery() {

                return StringDecoder.decode("");
            }


            @Override
            public void bind(SqlStatement statement, Object obj) {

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

                statement.bindLong(6, place.visited ? 1L : 0L);

                statement.bindLong(7, (long) place.rating);

                statement.bindDouble(8, place.latitude);

                statement.bindDouble(9, place.longitude);
            }
        };


        this.deleteByKeyStatement = new SharedStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.insertCoordsStatement = new SharedStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.updateStatement = new SharedStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.insertNamedStatement = new SharedStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };


        this.updateCoordsStatement = new SharedStatement(database) {

            @Override
            public String createQuery() {

                StringDecoder.decode("");

                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public void insertAll(List<Place> entities) {

        this.database.assertNotMainThread();

        Database db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            InsertionAdapter<Place> adapter = this.insertStatement;

            SqlStatement statement = adapter.acquire();

            try {

                Iterator<Place> iterator = entities.iterator();

                while (iterator.hasNext()) {

                    Place place = iterator.next();

                    adapter.bind(statement, place);

                    statement.executeInsert();
                }

            } finally {

                adapter.release(statement);
            }

            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Place place) {

        this.database.assertNotMainThread();

        Database db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            this.insertStatement.insert(place);

            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();
        }
    }

    @Override
    public void updateName(String name, String category) {

        this.database.assertNotMainThread();

        SqlStatement statement = this.insertNamedStatement.acquire();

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

        Database db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } catch (Throwable e) {

            this.database.endTransaction();

            this.insertNamedStatement.release(statement);

            throw e;
        }

        this.database.endTransaction();

        SharedStatement shared = this.insertNamedStatement;

        if (statement == shared.statement) {

            shared.lock.set(false);
        }
    }

    @Override
    public void insertPlace(String name, String address, String phone, double latitude, double longitude, boolean visited) {

        this.database.assertNotMainThread();

        SqlStatement statement = this.insertCoordsStatement.acquire();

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

        Database db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();

            SharedStatement shared = this.insertCoordsStatement;

            if (statement == shared.statement) {

                shared.lock.set(false);
            }
        }
    }

    @Override
    public void clear() {

        this.database.assertNotMainThread();

        SqlStatement statement = this.updateStatement.acquire();

        Database db = this.database;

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

        SharedStatement shared = this.updateStatement;

        if (statement == shared.statement) {

            shared.lock.set(false);
        }
    }

    @Override
    public void updateCoordinates(String category, double latitude, double longitude) {

        this.database.assertNotMainThread();

        SqlStatement statement = this.updateCoordsStatement.acquire();

        statement.bindDouble(1, latitude);

        statement.bindDouble(2, longitude);

        if (category == null) {

            statement.bindNull(3);

        } else {

            String text = category;

            statement.bindString(3, text);
        }

        Database db = this.database;

        db.beginTransaction();

        db.assertNotSuspendingTransaction();

        try {

            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } finally {

            this.database.endTransaction();

            SharedStatement shared = this.updateCoordsStatement;

            if (statement == shared.statement) {

                shared.lock.set(false);
            }
        }
    }

    @Override
    public void delete(String category) {

        this.database.assertNotMainThread();

        SqlStatement statement = this.deleteByKeyStatement.acquire();

        if (category == null) {

            statement.bindNull(1);

        } else {

            String text = category;

            statement.bindString(1, text);
        }

        Database db = this.database;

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

        SharedStatement shared = this.deleteByKeyStatement;

        if (statement == shared.statement) {

            shared.lock.set(false);
        }
    }

    @Override
    public List<Place> getAll() {

        StringDecoder.decode("");

        SqlQuery acquired = SqlQuery.acquire(StringDecoder.decode(""), 0);

        this.database.assertNotMainThread();

        Cursor cursor = DBUtil.query(this.database, acquired, false, null);

        ArrayList<Place> result;

        try {

            int idIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int nameIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int addressIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int phoneIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int categoryIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int visitedIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int ratingIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int latitudeIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            int longitudeIndex = CursorUtil.getColumnIndex(cursor, StringDecoder.decode(""));

            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {

                Place item = new Place();

                item.id = cursor.getInt(idIndex);

                String text;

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

                item.visited = cursor.getInt(visitedIndex) != 0;

                item.rating = cursor.getInt(ratingIndex);

                item.latitude = cursor.getDouble(latitudeIndex);

                item.longitude = cursor.getDouble(longitudeIndex);

                result.add(item);
            }

        } finally {

            cursor.close();

            acquired.release();
        }

        return result;
    }
}
