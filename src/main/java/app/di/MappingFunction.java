package app.di;

public interface MappingFunction {
    Object apply(Object obj);
}
