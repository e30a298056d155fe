// Stand-in for a social SDK's request method (the SDK is not served).
package graph;

public enum HttpMethod {
    GET, POST, DELETE
}
