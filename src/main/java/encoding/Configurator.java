/*
 * Empty marker interface that declares no methods for implementers.
 */
package encoding;

public interface Configurator {}
