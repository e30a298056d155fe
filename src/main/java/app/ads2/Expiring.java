/*
 * Lets an object be refreshed and report when it expires.
 */
package app.ads2;

public interface Expiring {
    void refresh();

    long getExpiryMillis();

}
