package worklogging;

public final class LoggerFactory {
}
