package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a request's URL into its file, trying again up to the request's retry count. */
public final class DownloadTask {
    public final SaveRequest request;
    public final String directory;
    public final long retryDelaySeconds;

    public DownloadTask(SaveRequest request, String directory, long retryDelaySeconds) {
        this.request = request;
        this.directory = directory;
        this.retryDelaySeconds = retryDelaySeconds;
    }

    public Result execute() {
        int code = 0;
        for (int attempt = 0; attempt <= Math.max(0, request.retries); attempt++) {
            try {
                code = download();
                if (code == 200) break;
            } catch (IOException e) {
                code = 0;
            }
        }
        return new Result(code);
    }

    private int download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(request.timeout);
            connection.setReadTimeout(request.timeout);
            if (request.userAgent != null) connection.setRequestProperty("User-Agent", request.userAgent);
            int code = connection.getResponseCode();
            if (code != 200) return code;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(directory, request.file.getName()))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }

    public static final class Result {
        public final int responseCode;

        Result(int responseCode) {
            this.responseCode = responseCode;
        }
    }
}
