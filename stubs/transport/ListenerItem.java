// Stand-in for a component SDK's event (the SDK is not served): only its type is used.
package transport;

public class ListenerItem {
}
