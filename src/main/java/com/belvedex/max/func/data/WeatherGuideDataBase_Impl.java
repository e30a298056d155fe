/*
 * Opens and checks the SQLite database behind the app's four stores, and hands out one shared
 * instance of each store. createOpenHelper wires a delegate into the SQLite helper; that delegate
 * creates or drops tables, tells registered callbacks about each lifecycle step, and checks on
 * every open that four tables match the expected column layout. onOpen records the open database
 * and starts change tracking; createInvalidationTracker names the four tables to watch. Each store
 * accessor builds its store lazily under this object's lock and caches it in a volatile field, so
 * all callers share that one instance.
 */
package com.belvedex.max.func.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.data.ItemStore;
import app.data.LocationDao;
import app.data.PlaceStore;
import app.data.RecordDao;
import app.data.RecordDao2;
import app.data.RecordStore;
import app.data.TagDao;
import app.data.TagStore;
import strings.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WeatherGuideDataBase_Impl extends WeatherGuideDataBase {
  /**
   * Each of the four cached fields starts null and is filled once by its accessor below; volatile
   * makes the unlocked read in that accessor see a fully built store rather than a half-built one.
   */
  public volatile PlaceStore cachedPlaceStore;

  public volatile ItemStore cachedItemStore;

  public volatile TagStore cachedTagStore;

  public volatile RecordStore cachedRecordStore;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the two trailing arguments are identity hashes that
    // the helper compares with the hash stored in the file to tell whether the schema changed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // createAllTables runs only when the database file is new, inside the helper's creation
        // transaction, so a failing statement rolls back the whole creation; the six statements
        // run in the order written.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // dropAllTables runs when the helper discards old data instead of migrating it, and only
        // then.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        // Callbacks are told after the drops, so each one sees a database with these tables
        // already removed; mCallbacks is null when none were registered, hence the guard.
        if (WeatherGuideDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WeatherGuideDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WeatherGuideDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers before a migration step runs, so that statements
        // which alter tables are not blocked by them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file; registered callbacks get the chance to seed
        // data once the tables exist.
        if (WeatherGuideDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WeatherGuideDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WeatherGuideDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts and before callbacks run,
        // because both may issue queries through this database object.
        WeatherGuideDataBase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection, so observers of the four tables passed in
        // createInvalidationTracker are told when those tables change.
        WeatherGuideDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (WeatherGuideDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WeatherGuideDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WeatherGuideDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected layout of the first table, with nine columns, so the map is sized to 9. Exactly
        // one column has primary key position 1, which makes it the single key column, while 0
        // marks all the others as outside the key. Five columns are NOT NULL, counting the key,
        // and two of those also carry a default value; the rest allow null.
        HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(9);
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, StringDecoder.decode(""), 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, StringDecoder.decode(""), 1));
        // The expected tables declare no foreign keys or indices; a table on disk that has a
        // foreign key therefore differs in this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirst = new TableInfo(StringDecoder.decode(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        // Reads the real table's columns and keys from the open file, so the comparison is against
        // what is actually stored rather than against what a migration was meant to produce.
        final TableInfo _existingFirst = TableInfo.read(_db, StringDecoder.decode(""));
        // TableInfo.equals compares the name, columns, foreign keys and indices. The first
        // mismatch returns at once, so any tables after it are not checked. For example, if a NOT
        // NULL column on disk now allows null, the result is invalid and opening the database
        // fails with the message built on the next line.
        if (! _infoFirst.equals(_existingFirst)) {
          // The message puts the expected layout first and the layout found on disk second, so the
          // two can be compared when a migration leaves a table wrong.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoFirst + StringDecoder.decode("") + _existingFirst);
        }
        // Second table: seven columns, one key column at position 1 and three NOT NULL columns
        // including the key, none with defaults.
        HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(7);
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecond = new TableInfo(StringDecoder.decode(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoSecond + StringDecoder.decode("") + _existingSecond);
        }
        // Third table: seven columns with the same pattern of one key column and three NOT NULL
        // columns, checked in the same way.
        HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(7);
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThird = new TableInfo(StringDecoder.decode(""), _columnsThird, _foreignKeysThird, _indicesThird);
        final TableInfo _existingThird = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoThird.equals(_existingThird)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoThird + StringDecoder.decode("") + _existingThird);
        }
        // Fourth and widest table: seventeen columns, one key column at position 1 and three NOT
        // NULL columns counting the key; all other columns allow null.
        HashMap<String, TableInfo.Column> _columnsFourth = new HashMap<String, TableInfo.Column>(17);
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFourth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFourth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFourth = new TableInfo(StringDecoder.decode(""), _columnsFourth, _foreignKeysFourth, _indicesFourth);
        final TableInfo _existingFourth = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoFourth.equals(_existingFourth)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoFourth + StringDecoder.decode("") + _existingFourth);
        }
        // Reached only when all four tables matched, so opening goes on normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final Context _context = config.context;
    final String _name = config.name;
    // A null context stops here, before any helper is created, so the failure shows up while the
    // database is being built rather than later during a query.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null _name asks the SQLite helper for an in-memory database; _openCallback is what drives
    // every lifecycle method of the delegate above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides which SQLite helper is built, so tests or callers
    // can swap it without changing this class.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no views to relate to base
    // tables, so only the four named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each store is mapped to an empty list, meaning none of them needs a type converter to be
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaceStore.class, Collections.emptyList());
    _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
    _typeConvertersMap.put(TagStore.class, Collections.emptyList());
    _typeConvertersMap.put(RecordStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration spec classes have to be provided by the caller.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(@NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so moving to a later schema version relies on migrations
    // given by the caller or on dropAllTables.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PlaceStore placeStore() {
    // Fast path: once the store exists it is returned without taking the lock.
    if (cachedPlaceStore != null) {
      return cachedPlaceStore;
    } else {
      // Locks on this database object, which all four accessors share, so two accessors running at
      // the same time wait for each other only on first use.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the store between
        // the first check and entering the block; without it two instances could be made and one
        // lost.
        if(cachedPlaceStore == null) {
          cachedPlaceStore = new LocationDao(this);
        }
        return cachedPlaceStore;
      }
    }
  }

  @Override
  public ItemStore itemStore() {
    // Same lazy creation as placeStore, here backed by RecordDao2.
    if (cachedItemStore != null) {
      return cachedItemStore;
    } else {
      synchronized(this) {
        if(cachedItemStore == null) {
          cachedItemStore = new RecordDao2(this);
        }
        return cachedItemStore;
      }
    }
  }

  @Override
  public TagStore tagStore() {
    // Same pattern; the first call builds a TagDao and later calls return that same object.
    if (cachedTagStore != null) {
      return cachedTagStore;
    } else {
      synchronized(this) {
        if(cachedTagStore == null) {
          cachedTagStore = new TagDao(this);
        }
        return cachedTagStore;
      }
    }
  }

  @Override
  public RecordStore recordStore() {
    // Same pattern; the store is a RecordDao bound to this database, so its queries go through the
    // helper created above.
    if (cachedRecordStore != null) {
      return cachedRecordStore;
    } else {
      synchronized(this) {
        if(cachedRecordStore == null) {
          cachedRecordStore = new RecordDao(this);
        }
        return cachedRecordStore;
      }
    }
  }
}
