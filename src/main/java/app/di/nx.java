package app.di;

public interface nx {
    void zzb();
}
