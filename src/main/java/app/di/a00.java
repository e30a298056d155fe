package app.di;

/**
 * Supplies a value and takes one back; the two halves of a flag holder.
 */
public interface a00 {
    Object zza_4();

    void zza_3(Object obj);
}
