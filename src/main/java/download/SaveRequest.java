package download;

import com.ironsource.sdk.h.c_2;

public final class SaveRequest {
    public final String url;

    public final c_2 file;

    public final int timeout;

    public final int retries;

    public final String userAgent;


    public SaveRequest(c_2 file, String url, int timeout, int retries, String userAgent) {
        this.file = file;
        this.url = url;
        this.timeout = timeout;
        this.retries = retries;
        this.userAgent = userAgent;
    }
}
