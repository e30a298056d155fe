package ads.loader2;

public interface ResultHolder<AD> {}
