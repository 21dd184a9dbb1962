/*
 * Downloads a blob: URL from the page in an AgentWeb WebView. It injects JavaScript that fetches
 * the blob, reads it as a base64 data URL and hands it back through the "downloader" bridge to
 * processBase64Data. saveData decodes the data into StorageDirs.saveDir and hashes it with MD5.
 * Unless FileDataQuery already knows that hash and type, it copies the file into the public
 * Downloads folder. The file name and callback sit in static fields, so a newer request replaces
 * both. The result resumes the Continuation held by the AdManager callback.
 */
package app.download;

import app.dispatch2.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import app.webui.JsResultCallback;

import kotlin.text.StringsKt;

import storage.StorageDirs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.annotation.RequiresApi;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsAccessEntrace;
import com.just.agentweb.JsInterfaceHolder;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;

import app.db.FileDataQuery;

import screen.ScreenUtils;


import app.dispatch5.AdManager;

import download.DownloadCallback;
import app.download.DownloadResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

public final class BlobDownloader {
    private static final String TAG = "BlobDownloader";

    /**
     * Shared by all instances: downloadFromBlobUrl writes it and processBase64Data reads it when
     * the page answers, so if a second download starts first, the first answer goes to the second
     * callback.
     */
    private static DownloadCallback downloadCallback;
    /**
     * Used both for the private copy in StorageDirs.saveDir and for the public Downloads entry;
     * each new request overwrites it.
     */
    private static String fileName = "";
    public static final BlobDownloaderCompanion Companion = new BlobDownloaderCompanion();
    /**
     * Used to reach the page's JavaScript, both to register the bridge and to run the fetch
     * script.
     */
    private final AgentWeb agentWeb;

    /**
     * Registers this instance under the JavaScript name "downloader", which the injected script
     * calls; when AgentWeb has no interface holder, nothing is registered.
     */
    public BlobDownloader(AgentWeb agentWeb) {
        Intrinsics.checkNotNullParameter(agentWeb, "agentWeb");
        this.agentWeb = agentWeb;
        JsInterfaceHolder jsInterfaceHolder = agentWeb.getJsInterfaceHolder();
        if (jsInterfaceHolder != null) {
            jsInterfaceHolder.addJavaObject("downloader", this);
        }
    }

    public static void logCurrentThread(String str) {
        logThreadName(str);
    }

    /**
     * Copies file into Downloads plus StorageDirs.downloadSubDir under the name str. From API 29
     * it inserts a MediaStore Downloads row with display name, relative path and owner package,
     * then opens it for writing; a null row or descriptor ends the method without copying. Any
     * exception is printed and swallowed, so the method returns normally either way.
     */
    private void copyToDownloadDir(String str, File file) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                WhatsWebApplication companion = WhatsWebApplication.instance;
                Context appInstance = ColorUtils.getAppInstance();
                ContentResolver contentResolver = appInstance.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", str);
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + StorageDirs.downloadSubDir);
                contentValues.put("owner_package_name", appInstance.getPackageName());
                Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                Objects.toString(insert);
                if (insert == null) {
                    return;
                }
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(insert, "w");
                FileDescriptor fileDescriptor = openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null;
                if (fileDescriptor == null) {
                    return;
                }
                fileOutputStream = new FileOutputStream(fileDescriptor);
            } else {
                // Before API 29 the folder path is built by hand under external storage and
                // created if missing.
                String str2 = Environment.getExternalStorageDirectory().getPath() + '/' + Environment.DIRECTORY_DOWNLOADS + StorageDirs.downloadSubDir;
                File file2 = new File(str2);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                fileOutputStream = new FileOutputStream(new File(file2 + "/" + str));
            }
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            // Copies in 8192-byte blocks, flushing after each one; read returns -1 only at end of
            // file, and a short read writes just the bytes it got.
            byte[] bArr = new byte[8192];
            for (int read = bufferedInputStream.read(bArr); read != -1; read = bufferedInputStream.read(bArr)) {
                bufferedOutputStream.write(bArr, 0, read);
                bufferedOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        } finally {
            // The buffered stream closes first so its remaining bytes reach the descriptor before
            // the underlying stream closes; each close has its own catch, so one failure does not
            // skip the others.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        }
    }

    private static final void logThreadName(String str) {
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
    }

    /**
     * Checks the arguments and hands off to downloadFromBlobUrl on the calling thread.
     */
    public void download(String url, String fileName, int type, DownloadCallback downloadCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(downloadCallback, "downloadCallback");
        Thread.currentThread().getName();
        downloadFromBlobUrl(url, fileName, type, downloadCallback);
    }

    /**
     * Stores fileName and the callback in the static fields before the script runs, because the
     * page answers later through processBase64Data with only the data and the type.
     */
    @RequiresApi(api = 19)
    public final void downloadFromBlobUrl(String url, String fileName, int type, DownloadCallback downloadCallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(downloadCallback, "downloadCallback");
        BlobDownloader.fileName = fileName;
        BlobDownloader.downloadCallback = downloadCallback;
        Objects.toString(downloadCallback);
        // Any URL that does not start with "blob" resumes the callback with a failed result.
        if (StringsKt.startsWith(url, "blob", false)) {
            // the url is placed inside a single-quoted JavaScript string
            String safeUrl = url.replace("\\", "\\\\").replace("'", "\\'");
            // The type is put into the script as a number, so it needs no quoting. Unless the
            // status is 200, the script reports empty data.
            String script = Intrinsics.stringPlus("javascript:", "  var request = new XMLHttpRequest();        request.open('GET', '" + safeUrl + "', true);        request.setRequestHeader('Content-type', 'text/plain');        request.responseType = 'blob';        request.onload = function (e) {            console.log('执行测试:'+this.status);            if (this.status === 200) {                var blobFile = this.response;                var reader = new FileReader();                reader.readAsDataURL(blobFile);                reader.onloadend = function() {                var base64data = reader.result;                downloader.processBase64Data(base64data, " + type + ");                }             } else {                downloader.processBase64Data('', " + type + ");            }        };        request.send();");
            // callJs runs the script in the page; with no access entry the script never runs and
            // nothing here resumes the callback.
            JsAccessEntrace jsAccessEntrace = this.agentWeb.getJsAccessEntrace();
            if (jsAccessEntrace != null) {
                jsAccessEntrace.callJs(script, new JsResultCallback(1));
            }
        } else {
            ((Continuation) ((AdManager) downloadCallback).target).resumeWith(new DownloadResult(2, -1, null));
        }
    }

    /**
     * Entry point for the injected script. An empty string, which the script sends when the status
     * is not 200, becomes the result (2, -1, null) without touching storage; other data goes
     * through saveData. The callback is read from the static field at this moment, and a null
     * callback drops the result.
     */
    @JavascriptInterface
    public final void processBase64Data(String base64data, int type) {
        Intrinsics.checkNotNullParameter(base64data, "base64data");
        Thread.currentThread().getName();
        DownloadResult saveData = base64data.isEmpty() ? new DownloadResult(2, -1, null) : saveData(base64data, type);
        Objects.toString(downloadCallback);
        DownloadCallback callback = downloadCallback;
        if (callback != null) {
            // This assumes the callback is an AdManager whose continuation is a
            // Continuation; any other implementation will throw a ClassCastException.
            AdManager adManager = (AdManager) callback;
            Intrinsics.checkNotNullParameter(saveData, "downloadResult");
            ((Continuation) adManager.target).resumeWith(saveData);
        }
    }

    /**
     * Decodes a data URL or bare base64 text into StorageDirs.saveDir/fileName. Status 1 means the
     * file went through the Downloads copy step and status 4 means a file with the same hash and
     * type exists; otherwise the default (2, -1, null) is returned.
     */
    public final DownloadResult saveData(String base64Data, int type) {
        Intrinsics.checkNotNullParameter(base64Data, "base64Data");
        // Strips the data URL header: for "data:image/png;base64,iVBOR" the split yields
        // "data:image/png;base64" and "iVBOR", and element 1 is kept. The comma check guarantees
        // at least two pieces; text after a second comma would be dropped.
        if (StringsKt.contains(base64Data, ",", false)) {
            Pattern compile = Pattern.compile(",");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = compile.matcher(base64Data);
            List list;
            if (!matcher.find()) {
                list = kotlin.collections.CollectionsKt.listOf(base64Data.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int start = 0;
                do {
                    arrayList.add(base64Data.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                arrayList.add(base64Data.subSequence(start, base64Data.length()).toString());
                list = arrayList;
            }
            base64Data = ((String[]) list.toArray(new String[0]))[1];
        }
        MessageDigest messageDigest = null;
        BufferedOutputStream bufferedOutputStream = null;
        // Returned as-is on any exception, so a failure reports status 2 even if md5 was already
        // filled in.
        DownloadResult downloadResult = new DownloadResult(2, -1, null);
        base64Data.getClass();
        FileOutputStream fileOutputStream = null;
        boolean alreadySaved = false;
        try {
            // The private copy is written first and replaces any file of the same name in saveDir.
            File file = new File(StorageDirs.saveDir, fileName);
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            try {
                // Without MD5 the digest stays null: the file is still written and copied, but md5
                // stays unset and the duplicate check is skipped.
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e4) {
                e4.printStackTrace();
            }
            // Long text is decoded in 8192-character slices; 8192 is a multiple of 4, so every
            // slice but the last holds whole base64 groups and decodes alone. Example: 20000
            // characters give slices 0–8192, 8192–16384 and 16384–20000, the first two decoding to
            // 6144 bytes each.
            if (base64Data.length() > 8192) {
                int i2 = 0;
                while (base64Data.length() - i2 > 0) {
                    int i3 = i2 + 8192;
                    if (i3 > base64Data.length()) {
                        i3 = base64Data.length();
                    }
                    String substring = base64Data.substring(i2, i3);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    byte[] decode = Base64.decode(substring, 0);
                    if (messageDigest != null) {
                        messageDigest.update(decode);
                    }
                    bufferedOutputStream.write(decode);
                    bufferedOutputStream.flush();
                    i2 = i3;
                }
            } else {
                byte[] decode2 = Base64.decode(base64Data, 0);
                if (messageDigest != null) {
                    messageDigest.update(decode2);
                }
                bufferedOutputStream.write(decode2);
                bufferedOutputStream.flush();
            }
            if (messageDigest != null) {
                byte[] digest = messageDigest.digest();
                StringBuilder sb = new StringBuilder();
                Intrinsics.checkNotNull(digest);
                int length = digest.length;
                // Each byte is masked with 255 to drop its sign and padded to two hex digits, e.g.
                // 0x0A gives "a" and then "0a", so 16 MD5 bytes become 32 characters.
                for (int i4 = 0; i4 < length; i4++) {
                    String hexString = Integer.toHexString(digest[i4] & 255);
                    if (hexString.length() == 1) {
                        sb.append("0");
                    }
                    sb.append(hexString);
                }
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                downloadResult.md5 = sb2;
                if (sb2.length() > 0) {
                    // a file with the same hash is already known: drop the new copy
                    FileData findByHashAndType = FileDataQuery.findByHashAndType(type, sb2);
                    Objects.toString(findByHashAndType);
                    if (findByHashAndType != null) {
                        if (file.exists()) {
                            file.delete();
                        }
                        // Status 4 reports the duplicate; alreadySaved skips the Downloads copy
                        // and takes the closing path that passes close errors on.
                        downloadResult.status = 4;
                        alreadySaved = true;
                    }
                }
            }
            if (!alreadySaved) {
                // copyToDownloadDir reports no failure, so status 1 follows whether or not the
                // public copy was made.
                copyToDownloadDir(fileName, file);
                downloadResult.status = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e10) {
                    e10.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e11) {
                    e11.printStackTrace();
                }
            }
            return downloadResult;
        } catch (Throwable th) {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e12) {
                    e12.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e13) {
                    e13.printStackTrace();
                }
            }
            throw th;
        }
        if (alreadySaved) {
            // failures while closing are passed on to the caller here
            try {
                bufferedOutputStream.close();
                fileOutputStream.close();
            } catch (IOException e5) {
                throw sneakyThrow(e5);
            }
            return downloadResult;
        }
        // On the normal path, close failures are only printed and the result is still returned.
        try {
            bufferedOutputStream.close();
        } catch (IOException e7) {
            e7.printStackTrace();
        }
        try {
            fileOutputStream.close();
            return downloadResult;
        } catch (IOException e8) {
            e8.printStackTrace();
            return downloadResult;
        }
    }

    public final void savePictureToAlbum(Bitmap bitmap) throws Exception {
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the type variable is erased at run time, so the original checked exception
        // is thrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) throwable;
    }
}
