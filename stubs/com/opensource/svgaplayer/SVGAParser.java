// Stand-in for SVGAPlayer-Android (a renderer, not served by any registry here): only what the app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Downloads an animation through its {@link FileDownloader} and reports the finished parse to the
 * {@link ParseCompletion} on the main thread (an empty or unreadable download is an error).
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a URL; returns a function that cancels the fetch. */
    public static class FileDownloader {
        public Function0<Unit> resume(final URL url, final Function1<? super InputStream, Unit> complete,
                                      final Function1<? super Exception, Unit> failure) {
            final boolean[] cancelled = {false};
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setConnectTimeout(20000);
                        connection.setReadTimeout(20000);
                        InputStream in = connection.getInputStream();
                        try {
                            if (!cancelled[0]) complete.invoke(in);
                        } finally {
                            in.close();
                        }
                    } catch (Exception e) {
                        if (!cancelled[0]) failure.invoke(e);
                    }
                }
            }).start();
            return new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    cancelled[0] = true;
                    return Unit.INSTANCE;
                }
            };
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    /** Starts the download; returns the downloader's cancel function. */
    public Function0<Unit> decodeFromURL(URL url, final ParseCompletion callback) {
        return fileDownloader.resume(url, new Function1<InputStream, Unit>() {
            @Override
            public Unit invoke(InputStream inputStream) {
                // Bytes are only counted, never decoded, so any non-empty download counts as a
                // success, where the library parses the file and reports bad data as an error.
                long size = 0;
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = inputStream.read(buffer)) != -1; ) size += n;
                } catch (IOException e) {
                    size = 0;
                }
                report(callback, size > 0);
                return Unit.INSTANCE;
            }
        }, new Function1<Exception, Unit>() {
            @Override
            public Unit invoke(Exception e) {
                report(callback, false);
                return Unit.INSTANCE;
            }
        });
    }

    private void report(final ParseCompletion callback, final boolean ok) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Hands over a new, empty entity rather than one built from the downloaded file.
                if (ok) callback.onComplete(new SVGAVideoEntity());
                else callback.onError();
            }
        });
    }
}
