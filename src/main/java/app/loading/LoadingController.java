package app.loading;

/** A view that can show that something is loading. */
public interface LoadingController {
    void showLoading();
}
