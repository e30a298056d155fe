/*
 * Mutable holder for a text body and its string-keyed header map.
 */
package viet;

import java.util.Map;

public class HttpPayload {
    public String body;
    public Map<String, String> headers;
}
