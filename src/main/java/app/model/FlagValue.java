/*
 * Mutable holder for one public boolean, set at construction.
 */
package app.model;

public class FlagValue {
    public boolean enabled;
    public FlagValue(boolean enabled) {this.enabled=enabled;}
}
