package app.di;

public interface kx {
    void zzo();
}
