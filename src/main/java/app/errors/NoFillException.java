package app.errors;

/**
 * No ad for the placement: no config, capped, or every network answered without an ad.
 */
public class NoFillException extends Exception {
}
