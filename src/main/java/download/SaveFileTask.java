package download;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

/**
 * Creates the destination directory of a {@link SaveRequest}, downloads its file into it and
 * sends the resulting status code to a {@link Handler}.
 */
public final class SaveFileTask implements Runnable {

    public final SaveRequest mRequest;
    public final Handler mHandler;

    public SaveFileTask(SaveRequest request, Handler handler) {
        mRequest = request;
        mHandler = handler;
    }

    @Override
    public final void run() {
        File mFile = new File(mRequest.file.getParent(), mRequest.file.getName());
        Message mMessage = new Message();
        mMessage.obj = mFile;
        String filePath = mFile.getParent();
        // Status reported when the directory could not be created
        int status = 1020;

        filePath = IronSourceStorageUtils.makeDir(filePath);

        if (filePath != null) {
            SaveRequest mRequest1 = new SaveRequest(mFile, mRequest.url, mRequest.timeout, mRequest.retries, mRequest.userAgent);
            status = new DownloadTask(mRequest1, filePath, 3L).execute().responseCode;
            // HTTP 200 is reported as the success status
            if (status == 200) status = 1016;
        }
        mMessage.what = status;
        mHandler.sendMessage(mMessage);
    }
}
