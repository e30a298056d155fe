package alert;

import java.util.List;

// Weather tips of a city (gd/info/tip): each group holds its time windows.
public class AlertGroup {
    private List<Window> items;

    public List<Window> items() {
        return items;
    }

    public static class Window {
        private long start;
        private long end;
        private String text;

        public long start() {
            return start;
        }

        public long end() {
            return end;
        }

        public String text() {
            return text;
        }
    }
}
