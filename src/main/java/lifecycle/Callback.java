package lifecycle;

public interface Callback {}
