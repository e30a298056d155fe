/*
 * Keeps a bounded map of string attributes: addAttributes trims each key and value, cuts them to
 * maxAttributeLength characters and stores them in the public attributes map. Once
 * maxAttributeCount distinct keys exist, new keys are silently dropped but existing keys can still
 * be overwritten.
 */
package customattr;

import java.util.HashMap;
import java.util.Map;

public class CustomAttributeStore {
    public final int maxAttributeCount;
    public final int maxAttributeLength;

    public final Map<String, String> attributes = new HashMap();

    public CustomAttributeStore(int maxAttributeCount, int maxAttributeLength) {
        this.maxAttributeCount = maxAttributeCount;
        this.maxAttributeLength = maxAttributeLength;
    }

    public synchronized void addAttributes(Map<String, String> attributesToAdd) {
        for (Map.Entry<String, String> entry : attributesToAdd.entrySet()) {
            String key = entry.getKey();
            // A null key aborts the call, but entries stored earlier in the same loop stay in the
            // map.
            if (key == null) throw new IllegalArgumentException("Custom attribute key must not be null.");

            int maxLength = maxAttributeLength;
            String normalizedKey = key.trim();
            if (normalizedKey.length() > maxLength) {
                // With maxAttributeLength 3, the key " abcd " trims to "abcd" and is cut to "abc",
                // so different raw keys can land on one entry.
                normalizedKey = normalizedKey.substring(0, maxLength);
            }
            // When the map is full, a new key is skipped and the loop moves on, while an existing
            // key still gets its value replaced.
            if (this.attributes.size() >= this.maxAttributeCount && !this.attributes.containsKey(normalizedKey)) {
                continue;
            }

            String value = entry.getValue();
            Map<String, String> map = this.attributes;
            String normalizedValue;
            if (value == null) {
                normalizedValue = "";
            }
            else {
                int maxLength2 = maxAttributeLength;
                normalizedValue = value.trim();
                if (normalizedValue.length() > maxLength2) {
                    normalizedValue = normalizedValue.substring(0, maxLength2);
                }
            }
            map.put(normalizedKey, normalizedValue);
        }
    }
}
