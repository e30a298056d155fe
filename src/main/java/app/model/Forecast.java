/*
 * Model type with no fields or methods, used only as a type.
 */
package app.model;

public class Forecast {
}
