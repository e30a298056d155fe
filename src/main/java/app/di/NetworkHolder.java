package app.di;

public class NetworkHolder {
    public ComponentContext context;
}
