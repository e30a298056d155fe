package app.di;

public interface ViewInfoSource {
    ViewInfo get();
}
