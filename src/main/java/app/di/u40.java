package app.di;

/**
 * Receives one value.
 */
public interface u40 {
    void zza_3(Object obj);
}
