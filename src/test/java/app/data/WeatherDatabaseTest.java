package app.data;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;

import app.events3.DatabaseHolder;
import com.belvedex.max.func.data.WeatherGuideDataBase;
import com.belvedex.max.func.data.WeatherGuideDataBase_Impl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherDatabaseTest {
  // The table and file names and the SQL are hidden strings: the database runs up to them.
  @Test
  public void databaseRunsUpToItsHiddenNames() {
    Context context = RuntimeEnvironment.getApplication();
    // DatabaseHolder builds the file database once; Room refuses the (hidden, empty) file name
    assertThrows(IllegalArgumentException.class, () -> DatabaseHolder.getDatabase(context));
    assertNull(DatabaseHolder.database);

    // Room finds the hand-written _Impl; the first DAO call opens it and stops at the first hidden CREATE TABLE
    WeatherGuideDataBase db = Room.inMemoryDatabaseBuilder(context, WeatherGuideDataBase.class)
        .allowMainThreadQueries().build();
    assertTrue(db instanceof WeatherGuideDataBase_Impl);
    SQLiteException e = assertThrows(SQLiteException.class, () -> db.placeStore().getAll());
    assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals("createAllTables")));
  }
}
