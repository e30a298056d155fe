/*
 * Builds a POST GraphRequest to me/staging_resources whose single "file" parameter is a PNG image
 * attachment. A file Uri is opened read-only right away, and a content Uri is attached as the Uri
 * itself. Any other scheme is rejected with InvalidUriException.
 */
package staging;

import graph.AccessToken;
import graph.GraphRequest;
import graph.HttpMethod;
import errors.InvalidUriException;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.text.StringsKt;

/**
 * Contains a static method for creating a staging GraphRequest object for
 * a given photo Uri
 */
public final class StagingRequestBuilder {

    public static GraphRequest buildStagingRequest(
        final AccessToken accessToken,
        final Uri imageUri,
        final GraphRequest.Callback callback
    ) throws FileNotFoundException {
        HttpMethod stagedPhotoHttpMethod = HttpMethod.POST;
        String path = imageUri.getPath();
        String imageScheme = imageUri.getScheme();

        // Scheme matching ignores case, and Kotlin's equals treats a null scheme as no match. A
        // file Uri with a null path therefore falls to the else branch and is rejected there.
        if (StringsKt.equals("file", imageScheme, true) && path != null) {
            // Opening throws FileNotFoundException when the file cannot be opened, before any
            // request is built.
            GraphRequest.ImageAttachment imageAttachment = new GraphRequest.ImageAttachment<>(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY), "image/png");
            Bundle params = new Bundle(1);
            params.putParcelable("file", imageAttachment);
            return new GraphRequest(accessToken,"me/staging_resources", params, stagedPhotoHttpMethod, callback, null, 32);

        }else {
            // Reached for content Uris, for null or other schemes, and for file Uris without a
            // path; all of these except content throw.
            if (!StringsKt.equals("content", imageScheme, true)) {
                throw new InvalidUriException("The image Uri must be either a file:// or content:// Uri");
            }

            // Unlike the file branch, the Uri is attached without being opened.
            GraphRequest.ImageAttachment imageAttachment = new GraphRequest.ImageAttachment<>(imageUri,"image/png");
            Bundle params = new Bundle(1);
            params.putParcelable("file", imageAttachment);
            return new GraphRequest(accessToken,"me/staging_resources", params, stagedPhotoHttpMethod, callback, null, 32);
        }
    }
}
