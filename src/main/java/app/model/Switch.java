/*
 * Its constructor takes a boolean but ignores it, and the class keeps no state.
 */
package app.model;

public class Switch {
    public Switch(boolean b){}
}
