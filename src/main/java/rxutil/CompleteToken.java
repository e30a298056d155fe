/*
 * Single-value enum marker whose toString names the lite completion notification.
 */
package rxutil;

public enum CompleteToken {

    COMPLETE;

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
