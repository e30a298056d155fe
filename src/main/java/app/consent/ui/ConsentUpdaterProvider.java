package app.consent.ui;

public interface ConsentUpdaterProvider extends Provider {
    @Override
    ConsentUpdater get();
}
