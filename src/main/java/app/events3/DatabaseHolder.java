/*
 * Lazily builds a single Room database and gives the same instance to every later caller, using
 * double-checked locking on the class.
 */
package app.events3;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import strings.StringDecoder;

import com.belvedex.max.func.data.WeatherGuideDataBase;

public class DatabaseHolder {

    public static volatile WeatherGuideDataBase database;

    /**
     * Only the context from the first call is used to build the database; contexts passed on later
     * calls are ignored.
     */
    public static WeatherGuideDataBase getDatabase(Context cxt) {
        if (database == null) {
            synchronized (DatabaseHolder.class) {
                if (database == null) {
                    RoomDatabase.Builder<WeatherGuideDataBase> delegate = Room.databaseBuilder(cxt, WeatherGuideDataBase.class,
                            StringDecoder.decode(""));
                    // Lets queries run on the main thread; without it Room throws when one is made
                    // from that thread.
                    delegate.allowMainThreadQueries();
                    // Moving from schema version 1 drops and recreates the tables instead of
                    // needing a Migration, so data stored under that version is lost.
                    for (int item : new int[]{1}) {
                        delegate.fallbackToDestructiveMigrationFrom(item);
                    }
                    database = delegate.build();
                }
            }
        }
        return database;
    }
}
