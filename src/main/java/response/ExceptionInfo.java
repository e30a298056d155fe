package response;

// Part of a day's ResponseBundle; the app reads nothing of it.
public class ExceptionInfo {
}
