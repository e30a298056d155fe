package app.welcome;

/** The splash's first loading stage is over. */
public class WelcomeLoadingEvent {
}
