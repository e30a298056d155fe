package app.consent.ui;

public interface ComponentDataProvider extends Provider {
    @Override
    ComponentData get();
}
