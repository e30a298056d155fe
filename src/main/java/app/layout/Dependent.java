/*
 * Declares one method, addDependent, which takes another Dependent.
 */
package app.layout;

public interface Dependent {

    void addDependent(Dependent widget);

}
