package app.events3;

import Cani.onlc89_2;
import Cani.ue_2;

import android.content.Context;

import codec.StringDecoder;

import com.belvedex.max.func.data.WeatherGuideDataBase;

import java.util.HashSet;

public class DatabaseHolder {

    public static volatile WeatherGuideDataBase database;

    public static WeatherGuideDataBase getDatabase(Context cxt) {
        if (database == null) {
            synchronized (DatabaseHolder.class) {
                if (database == null) {
                    ue_2.nl delegate = onlc89_2.nl(cxt, WeatherGuideDataBase.class,
                            StringDecoder.decode(""));
                    delegate.ugoA7m = true;
                    for (int item : new int[]{1}) {
                        if (delegate.Udb6i == null) {
                            delegate.Udb6i = new HashSet<>(1);
                        }
                        delegate.Udb6i.add(item);
                    }
                    database = (WeatherGuideDataBase) delegate.BD1Hn4();
                }
            }
        }
        return database;
    }
}
