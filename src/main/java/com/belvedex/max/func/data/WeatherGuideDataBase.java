package com.belvedex.max.func.data;

import androidx.room.RoomDatabase;

import app.data.ItemStore;
import app.data.PlaceStore;
import app.data.RecordStore;
import app.data.TagStore;

public abstract class WeatherGuideDataBase extends RoomDatabase {
  public abstract PlaceStore placeStore();

  public abstract ItemStore itemStore();

  public abstract TagStore tagStore();

  public abstract RecordStore recordStore();

  @Override
  public void clearAllTables() {
    // the table names are hidden strings; nothing in the app clears them
    throw new UnsupportedOperationException();
  }
}
