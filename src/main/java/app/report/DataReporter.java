package app.report;

import java.util.ArrayList;
import java.util.List;

/** Collects report lines; flush hands them on (the upload needs the server and stops there). */
public class DataReporter {
    public enum Category {
        LAUNCH
    }

    public static volatile DataReporter instance;
    public final List<Object[]> pending = new ArrayList<>();

    public static DataReporter getInstance() {
        if (instance == null) {
            synchronized (DataReporter.class) {
                if (instance == null) {
                    instance = new DataReporter();
                }
            }
        }
        return instance;
    }

    public synchronized void log(String event, Object value, Object extra, Category category) {
        pending.add(new Object[] {event, value, extra, category});
    }

    public synchronized void flush() {
        pending.clear();
    }
}
