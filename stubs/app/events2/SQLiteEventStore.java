// Stand-in for the event-store pieces of the transport runtime (not served here): only the members the app calls.
package app.events2;

import android.database.sqlite.SQLiteDatabase;

import encoding.Encoding;

public abstract class SQLiteEventStore {
  public static final Encoding ENCODING = new Encoding("proto");

  public interface Function {
    Object apply(Object input);
  }

  public interface Clock {
    long getTime();
  }

  public interface Provider<T> {
    T get();
  }

  public Clock clock;
  public Provider<String> namespace;

  public abstract SQLiteDatabase getDb();
}
