/*
 * Rewrites each outgoing request: it collects the query parameters, signs them together with a
 * timestamp and a key, appends the signature and timestamp to the URL, and attaches an encrypted
 * JSON description of the app and device as a header. For one request method, named by a decoded
 * string, the body is also replaced by its encrypted text and sent as POST. The sorted parameter
 * map built first feeds only the signature, while the body and header steps change the request
 * builder before the chain proceeds.
 */
package network;

import app.consent.ui.AppUtils;

import kotlin.collections.EmptySet;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import interceptor.BaseInterceptor;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import com.google.gson.Gson;

import model.ClientInfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import app.events3.AppSettings;

import strings.StringDecoder;

import okhttp3.internal.Util;

import app.util2.AppInfo;
import util.ContentLoadCallback;
import app.util2.Crypto;
import app.util2.DeviceInfo;
import app.util2.PreferenceStore;

public class RequestSigningInterceptor extends BaseInterceptor
{
    public Response handle(final Interceptor.Chain chain) throws IOException {
        Objects.requireNonNull(AppSettings.getInstance());
        final Request request;
        final Request request2 = request = chain.request();
        Objects.requireNonNull(request);
        final Request.Builder builder = new Request.Builder(request);
        final HttpUrl url = request2.url();
        final HttpUrl.Builder urlBuilder = url.newBuilder();
        // A flat list of alternating names and values, e.g. ?a=1&b=2 gives [a, 1, b, 2]; it stays
        // null when the URL has no query.
        final List<String> queryParts = url.querySize() == 0 ? null : new ArrayList<String>();
        for (int i = 0; i < url.querySize(); i++) {
            queryParts.add(url.queryParameterName(i));
            queryParts.add(url.queryParameterValue(i));
        }
        Set set;
        if (queryParts == null) {
            set = EmptySet.INSTANCE;
        }
        else {
            // LinkedHashSet keeps first-seen order and drops repeated names, so ?a=1&a=2 yields
            // one entry a.
            final LinkedHashSet<String> set2 = new LinkedHashSet<String>();
            // Names sit at even indices: for four entries the range is 0 until 4 step 2, which
            // visits 0 and 2.
            final IntProgression range = RangesKt.step(RangesKt.until(0, queryParts.size()), 2);
            final int first = range.getFirst();
            final int last = range.getLast();
            final int step = range.getStep();
            if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                int index = first;
                int next = first;
                while (true) {
                    next += step;
                    final String part = queryParts.get(index);
                    Intrinsics.checkNotNull(part);
                    set2.add(part);
                    if (index == last) {
                        break;
                    }
                    index = next;
                }
            }
            set = Collections.unmodifiableSet((Set<?>)set2);
            Intrinsics.checkReturnedValueIsNotNull(set, "unmodifiableSet(result)");
        }
        // TreeMap sorts names in natural String order, which is case-sensitive, so "B" comes
        // before "a", and the signed text does not depend on query order.
        final TreeMap<String, String> treeMap = new TreeMap<String, String>();
        final Iterator<String> iterator2 = set.iterator();
        while (iterator2.hasNext()) {
            final String name = iterator2.next();
            Intrinsics.checkParameterIsNotNull(name, "name");
            String paramValue = null;
            if (queryParts != null) {
                final IntProgression range2 = RangesKt.step(RangesKt.until(0, queryParts.size()), 2);
                final int first2 = range2.getFirst();
                final int last2 = range2.getLast();
                final int step2 = range2.getStep();
                // Negated emptiness test for the same even-index range; an empty range leaves the
                // value null.
                if ((step2 <= 0 || first2 > last2) && (step2 >= 0 || last2 > first2)) {
                    paramValue = null;
                }
                else {
                    int index2 = first2;
                    int next2 = first2;
                    while (true) {
                        next2 += step2;
                        if (Intrinsics.areEqual(name, queryParts.get(index2))) {
                            // The value sits right after its name, and the loop stops at the first
                            // match, so ?a=1&a=2 maps a to 1; a parameter written without = has a
                            // null value.
                            paramValue = queryParts.get(index2 + 1);
                            break;
                        }
                        if (index2 == last2) {
                            break;
                        }
                        index2 = next2;
                    }
                }
            }
            // Names equal, ignoring case, to either of two decoded names are left out of the
            // signature; an empty name is always kept.
            if (TextUtils.isEmpty((CharSequence)name)
                    || !name.equalsIgnoreCase(StringDecoder.decode("")) && !name.equalsIgnoreCase(StringDecoder.decode(""))) {
                treeMap.put(name, paramValue);
            }
        }
        // Only requests whose method equals a decoded name and that carry a body are re-encoded;
        // others keep their method and body.
        if (StringDecoder.decode("").equals(request.method())) {
            final RequestBody body = request.body();
            if (body != null) {
                final Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // The body is serialized into a buffer and read as UTF-8 text, then encrypted with
                // the same key used for signing.
                final String encrypted = Crypto.encrypt(buffer.readUtf8(), ContentLoadCallback.key());
                final String typeName = StringDecoder.decode("");
                // If the decoded type has no charset, "; charset=utf-8" is appended and UTF-8 is
                // used; if it fails to parse, the body has no content type and UTF-8 bytes.
                MediaType mediaType = MediaType.parse(typeName);
                Charset charset = Charsets.UTF_8;
                if (mediaType != null) {
                    final Charset charset1 = mediaType.charset(null);
                    if (charset1 == null) {
                        mediaType = MediaType.parse(mediaType + "; charset=utf-8");
                    }
                    else {
                        charset = charset1;
                    }
                }
                final byte[] bytes = encrypted.getBytes(charset);
                Intrinsics.checkReturnedValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                final int length = bytes.length;
                Util.checkOffsetAndCount(bytes.length, 0, length);
                // Sent as POST with the encrypted bytes, whatever method matched above.
                builder.method("POST", RequestBody.create(bytes, mediaType, 0, length));
            }
        }
        // Each sorted entry is appended as name, separator, value, separator; a null value appends
        // the text "null".
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator3 = treeMap.keySet().iterator();
        while (iterator3.hasNext()) {
            final String key = iterator3.next();
            sb.append(key);
            sb.append(StringDecoder.decode(""));
            sb.append(treeMap.get(key));
            sb.append(StringDecoder.decode(""));
        }
        final String string = sb.toString();
        // Milliseconds since the epoch as decimal text; it goes into the signed text and is also
        // sent as a query parameter.
        final String value = String.valueOf(System.currentTimeMillis());
        final String secret = ContentLoadCallback.key();
        // The signed text is timestamp, separator, key, separator, then the parameter string,
        // encoded as UTF-8.
        final byte[] signBytes = new StringBuilder(value).append(StringDecoder.decode("")).append(secret)
                .append(StringDecoder.decode("")).append(string).toString().getBytes(StandardCharsets.UTF_8);
        try {
            final MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(""));
            instance.reset();
            instance.update(signBytes);
            // Hex form of the digest; the signature and timestamp parameters are added after
            // hashing, so they are not part of the signed text, while the original query
            // parameters stay on the URL.
            final String signature = ContentLoadCallback.toHex(instance.digest(), true);
            urlBuilder.addQueryParameter(StringDecoder.decode(""), signature);
            urlBuilder.addQueryParameter(StringDecoder.decode(""), value);
            final HttpUrl signedUrl = urlBuilder.build();
            StringDecoder.decode("");
            StringDecoder.decode("");
            signedUrl.uri().toString();
            builder.url(signedUrl);
            final ClientInfo clientInfo = new ClientInfo();
            final StringBuilder sb3 = new StringBuilder();
            // AppUtils.appContext must be set before any request runs, or getPackageManager throws
            // NullPointerException.
            final Context appContext = AppUtils.appContext;
            final String packageName = AppInfo.packageName();
            int versionCode;
            try {
                versionCode = appContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                // An unknown package reports version code 1 instead of failing the request.
                versionCode = 1;
            }
            clientInfo.setVersionCode(sb3.append(versionCode).append("").toString());
            clientInfo.setLanguage(Locale.getDefault().toLanguageTag());
            clientInfo.setScreenSize(DeviceInfo.screenSizeText());
            clientInfo.setDeviceId(DeviceInfo.deviceId());
            clientInfo.setModel(Build.MODEL);
            clientInfo.setAndroidId(DeviceInfo.androidId());
            clientInfo.setStoredValue(PreferenceStore.getString(StringDecoder.decode("")));
            clientInfo.setBrand(Build.BRAND);
            clientInfo.setVersionName(AppInfo.versionName());
            // All ClientInfo fields are serialized to JSON and encrypted with the same key before
            // becoming a header value.
            final String encrypt = Crypto.encrypt(new Gson().toJson(clientInfo), ContentLoadCallback.key());
            StringDecoder.decode("");
            StringDecoder.decode("");
            builder.removeHeader(StringDecoder.decode(""));
            final String headerName = StringDecoder.decode("");
            builder.addHeader(headerName, encrypt);
            return chain.proceed(builder.build());
        }
        catch (NoSuchAlgorithmException cause) {
            // A missing digest algorithm surfaces as an unchecked RuntimeException, not an
            // IOException.
            throw new RuntimeException(cause);
        }
    }
}
