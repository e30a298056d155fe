package workruntime;

public final class DefaultTaskExecutor implements TaskExecutor {
}
