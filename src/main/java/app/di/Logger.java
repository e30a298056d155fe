package app.di;

/**
 * The shared module instance that the consent graph's factories take as an argument. It carries no
 * state; its identity is all they receive.
 */
public final class Logger {
}
