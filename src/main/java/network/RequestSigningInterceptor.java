package network;

import app.consent.ui.AppUtils;

import charsets.TextCharsets;

import collections.EmptySetHolder;

import http.BottomSheetBinding;
import http.BytesRequestContent;
import http.HttpRequest;
import http.ImageAsset;
import http.LoadState;
import http.RequestContent;
import http.WebUrl;

import interceptor.BaseInterceptor;

import intrinsics.AnalyticsTracker;

import io.DataBuffer;

import json.JsonConverter;

import model.ClientInfo;

import progression.IntStepRange;

import ranges.Ranges;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import app.events3.AppSettings;

import text.StringCodec;

import threads.IoUtils;

import app.util2.AppInfo;
import util.ContentLoadCallback;
import app.util2.Crypto;
import app.util2.DeviceInfo;
import util.Prefs;

public class RequestSigningInterceptor extends BaseInterceptor
{
    public ImageAsset handle(final LoadState.Chain chain) throws IOException {
        Objects.requireNonNull(AppSettings.getInstance());
        final HttpRequest request;
        final HttpRequest request2 = request = chain.request();
        Objects.requireNonNull(request);
        final HttpRequest.Builder builder = new HttpRequest.Builder(request);
        final WebUrl url = request2.url;
        final WebUrl.Builder urlBuilder = url.toBuilder();
        Set set;
        if (url.queryParts == null) {
            set = EmptySetHolder.INSTANCE;
        }
        else {
            final LinkedHashSet<String> set2 = new LinkedHashSet<String>();
            final IntStepRange range = Ranges.step(Ranges.until(0, url.queryParts.size()), 2);
            final int first = range.first;
            final int last = range.last;
            final int step = range.step;
            if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                int index = first;
                int next = first;
                while (true) {
                    next += step;
                    final String part = url.queryParts.get(index);
                    AnalyticsTracker.checkNotNull(part);
                    set2.add(part);
                    if (index == last) {
                        break;
                    }
                    index = next;
                }
            }
            set = Collections.unmodifiableSet((Set<?>)set2);
            AnalyticsTracker.checkReturnValue(set, "unmodifiableSet(result)");
        }
        final TreeMap<String, String> treeMap = new TreeMap<String, String>();
        final Iterator<String> iterator2 = set.iterator();
        while (iterator2.hasNext()) {
            final String name = iterator2.next();
            AnalyticsTracker.checkParameter(name, "name");
            String paramValue = null;
            final List<String> queryParts = url.queryParts;
            if (queryParts != null) {
                final IntStepRange range2 = Ranges.step(Ranges.until(0, queryParts.size()), 2);
                final int first2 = range2.first;
                final int last2 = range2.last;
                final int step2 = range2.step;
                if ((step2 <= 0 || first2 > last2) && (step2 >= 0 || last2 > first2)) {
                    paramValue = null;
                }
                else {
                    int index2 = first2;
                    int next2 = first2;
                    while (true) {
                        next2 += step2;
                        if (AnalyticsTracker.areEqual(name, url.queryParts.get(index2))) {
                            paramValue = url.queryParts.get(index2 + 1);
                            break;
                        }
                        if (index2 == last2) {
                            break;
                        }
                        index2 = next2;
                    }
                }
            }
            if (TextUtils.isEmpty((CharSequence)name)
                    || !name.equalsIgnoreCase(StringCodec.decode("")) && !name.equalsIgnoreCase(StringCodec.decode(""))) {
                treeMap.put(name, paramValue);
            }
        }
        if (StringCodec.decode("").equals(request.method)) {
            final RequestContent body = request.body;
            if (body != null) {
                final DataBuffer buffer = new DataBuffer();
                body.writeTo(buffer);
                final String encrypted = Crypto.encrypt(buffer.readUtf8(), ContentLoadCallback.key());
                final String typeName = StringCodec.decode("");
                final BottomSheetBinding.Parser parser = BottomSheetBinding.PARSER;
                BottomSheetBinding mediaType = BottomSheetBinding.Parser.parse(typeName);
                Charset charset = TextCharsets.UTF_8;
                if (mediaType != null) {
                    final BottomSheetBinding.Parser parser2 = BottomSheetBinding.PARSER;
                    final Charset charset1 = mediaType.charset(null);
                    if (charset1 == null) {
                        mediaType = BottomSheetBinding.Parser.parse(mediaType + "; charset=utf-8");
                    }
                    else {
                        charset = charset1;
                    }
                }
                final byte[] bytes = encrypted.getBytes(charset);
                AnalyticsTracker.checkReturnValue(bytes, "this as java.lang.String).getBytes(charset)");
                final int length = bytes.length;
                IoUtils.checkOffsetAndCount(bytes.length, 0, length);
                builder.method("POST", new BytesRequestContent(mediaType, length, bytes, 0));
            }
        }
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator3 = treeMap.keySet().iterator();
        while (iterator3.hasNext()) {
            final String key = iterator3.next();
            sb.append(key);
            sb.append(StringCodec.decode(""));
            sb.append(treeMap.get(key));
            sb.append(StringCodec.decode(""));
        }
        final String string = sb.toString();
        final String value = String.valueOf(System.currentTimeMillis());
        final String secret = ContentLoadCallback.key();
        final byte[] signBytes = android.support.v4.media.nl.WF8(value).append(StringCodec.decode("")).append(secret)
                .append(StringCodec.decode("")).append(string).toString().getBytes(StandardCharsets.UTF_8);
        try {
            final MessageDigest instance = MessageDigest.getInstance(StringCodec.decode(""));
            instance.reset();
            instance.update(signBytes);
            final String signature = ContentLoadCallback.toHex(instance.digest(), true);
            urlBuilder.addQuery(StringCodec.decode(""), signature);
            urlBuilder.addQuery(StringCodec.decode(""), value);
            final WebUrl signedUrl = urlBuilder.build();
            StringCodec.decode("");
            StringCodec.decode("");
            signedUrl.toUri().toString();
            builder.url(signedUrl);
            final ClientInfo clientInfo = new ClientInfo();
            final StringBuilder sb3 = new StringBuilder();
            final Context appContext = AppUtils.appContext;
            final String packageName = AppInfo.packageName();
            int versionCode;
            try {
                versionCode = appContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                versionCode = 1;
            }
            clientInfo.setVersionCode(sb3.append(versionCode).append("").toString());
            clientInfo.setLanguage(Locale.getDefault().toLanguageTag());
            clientInfo.setScreenSize(DeviceInfo.screenSizeText());
            clientInfo.setDeviceId(DeviceInfo.deviceId());
            clientInfo.setModel(Build.MODEL);
            clientInfo.setAndroidId(DeviceInfo.androidId());
            clientInfo.setStoredValue(Prefs.getString(StringCodec.decode("")));
            clientInfo.setBrand(Build.BRAND);
            clientInfo.setVersionName(AppInfo.versionName());
            final String encrypt = Crypto.encrypt(new JsonConverter().toJson(clientInfo), ContentLoadCallback.key());
            StringCodec.decode("");
            StringCodec.decode("");
            builder.removeHeader(StringCodec.decode(""));
            final String headerName = StringCodec.decode("");
            builder.headers.add(headerName, encrypt);
            return chain.proceed(builder.build());
        }
        catch (NoSuchAlgorithmException cause) {
            throw new RuntimeException(cause);
        }
    }
}
