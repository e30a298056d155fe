package com.belvedex.max.func.data;

import persistence.DatabaseConfig;
import persistence.SchemaCallback;
import persistence.TableChangeTracker;

import app.data.ItemStore;
import app.data.LocationDao;
import app.data.PlaceStore;
import app.data.RecordDao;
import app.data.RecordDao2;
import app.data.RecordStore;
import app.data.TagDao;
import app.data.TagStore;
import dbutil.DbUtils;
import dbutil.TableSchema;
import strings.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WeatherGuideDataBase_Impl extends WeatherGuideDataBase {
  public volatile PlaceStore cachedPlaceStore;

  public volatile ItemStore cachedItemStore;

  public volatile TagStore cachedTagStore;

  public volatile RecordStore cachedRecordStore;

  @Override
  public sqlite.SqlHelper createOpenHelper(DatabaseConfig config) {
    final SchemaCallback _openCallback = new SchemaCallback(config, new SchemaCallback.Delegate(1) {
      @Override
      public void createAllTables(sqlite.SqlDatabase _db) {
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(sqlite.SqlDatabase _db) {
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        _db.execSql(StringDecoder.decode(""));
        if (WeatherGuideDataBase_Impl.this.callbacks != null) {
          for (int _i = 0, _size = WeatherGuideDataBase_Impl.this.callbacks.size(); _i < _size; _i++) {
            // registered callbacks only have to be non-null here
            Objects.requireNonNull(WeatherGuideDataBase_Impl.this.callbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(sqlite.SqlDatabase _db) {
      }

      @Override
      public void onPreMigrate(sqlite.SqlDatabase _db) {
        DbUtils.prepareForMigration(_db);
      }

      @Override
      public void onCreate(sqlite.SqlDatabase _db) {
        if (WeatherGuideDataBase_Impl.this.callbacks != null) {
          for (int _i = 0, _size = WeatherGuideDataBase_Impl.this.callbacks.size(); _i < _size; _i++) {
            // registered callbacks only have to be non-null here
            Objects.requireNonNull(WeatherGuideDataBase_Impl.this.callbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(sqlite.SqlDatabase _db) {
        WeatherGuideDataBase_Impl.this.database = _db;
        WeatherGuideDataBase_Impl.this.initChangeTracker(_db);
        if (WeatherGuideDataBase_Impl.this.callbacks != null) {
          for (int _i = 0, _size = WeatherGuideDataBase_Impl.this.callbacks.size(); _i < _size; _i++) {
            WeatherGuideDataBase_Impl.this.callbacks.get(_i).onDatabaseOpened(_db);
          }
        }
      }

      @Override
      public SchemaCallback.ValidationResult onValidateSchema(sqlite.SqlDatabase _db) {
        HashMap<String, TableSchema.Column> _columnsFirst = new HashMap<String, TableSchema.Column>(9);
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, StringDecoder.decode(""), 1));
        _columnsFirst.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, StringDecoder.decode(""), 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysFirst = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesFirst = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoFirst = new TableSchema(StringDecoder.decode(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        final TableSchema _existingFirst = TableSchema.read(_db, StringDecoder.decode(""));
        if (! _infoFirst.equals(_existingFirst)) {
          return new SchemaCallback.ValidationResult(false, StringDecoder.decode("") + _infoFirst + StringDecoder.decode("") + _existingFirst);
        }
        HashMap<String, TableSchema.Column> _columnsSecond = new HashMap<String, TableSchema.Column>(7);
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsSecond.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysSecond = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesSecond = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoSecond = new TableSchema(StringDecoder.decode(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableSchema _existingSecond = TableSchema.read(_db, StringDecoder.decode(""));
        if (! _infoSecond.equals(_existingSecond)) {
          return new SchemaCallback.ValidationResult(false, StringDecoder.decode("") + _infoSecond + StringDecoder.decode("") + _existingSecond);
        }
        HashMap<String, TableSchema.Column> _columnsThird = new HashMap<String, TableSchema.Column>(7);
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsThird.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysThird = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesThird = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoThird = new TableSchema(StringDecoder.decode(""), _columnsThird, _foreignKeysThird, _indicesThird);
        final TableSchema _existingThird = TableSchema.read(_db, StringDecoder.decode(""));
        if (! _infoThird.equals(_existingThird)) {
          return new SchemaCallback.ValidationResult(false, StringDecoder.decode("") + _infoThird + StringDecoder.decode("") + _existingThird);
        }
        HashMap<String, TableSchema.Column> _columnsFourth = new HashMap<String, TableSchema.Column>(17);
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsFourth.put(StringDecoder.decode(""), new TableSchema.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysFourth = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesFourth = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoFourth = new TableSchema(StringDecoder.decode(""), _columnsFourth, _foreignKeysFourth, _indicesFourth);
        final TableSchema _existingFourth = TableSchema.read(_db, StringDecoder.decode(""));
        if (! _infoFourth.equals(_existingFourth)) {
          return new SchemaCallback.ValidationResult(false, StringDecoder.decode("") + _infoFourth + StringDecoder.decode("") + _existingFourth);
        }
        return new SchemaCallback.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final sqlite.SqlHelper.Configuration _sqliteConfig = new sqlite.SqlHelper.Configuration(_context, _name, _openCallback, false);
    final sqlite.SqlHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableChangeTracker createChangeTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaceStore.class, Collections.emptyList());
    _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
    _typeConvertersMap.put(TagStore.class, Collections.emptyList());
    _typeConvertersMap.put(RecordStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends migration.MigrationSpec>> getRequiredMigrationSpecs() {
    final HashSet<Class<? extends migration.MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends migration.MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<migration.SchemaMigration> getAutoMigrations(@NonNull final Map<Class<? extends migration.MigrationSpec>, migration.MigrationSpec> autoMigrationSpecs) {
    final List<migration.SchemaMigration> _autoMigrations = Arrays.asList(new migration.SchemaMigration[0]);
    return _autoMigrations;
  }

  @Override
  public PlaceStore placeStore() {
    if (cachedPlaceStore != null) {
      return cachedPlaceStore;
    } else {
      synchronized(this) {
        if(cachedPlaceStore == null) {
          cachedPlaceStore = new LocationDao(this);
        }
        return cachedPlaceStore;
      }
    }
  }

  @Override
  public ItemStore itemStore() {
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
