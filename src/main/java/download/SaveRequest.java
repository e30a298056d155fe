/*
 * Immutable bundle describing one download: the target file, source URL, timeout, retry count and
 * user agent, all fixed at construction.
 */
package download;

import java.io.File;

public final class SaveRequest {
    public final String url;

    public final File file;

    public final int timeout;

    public final int retries;

    public final String userAgent;


    public SaveRequest(File file, String url, int timeout, int retries, String userAgent) {
        this.file = file;
        this.url = url;
        this.timeout = timeout;
        this.retries = retries;
        this.userAgent = userAgent;
    }
}
