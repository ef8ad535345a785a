// Stand-in for android-downloader (woblog; not served by any registry here): only what the app calls.
package cn.woblog.android.downloader.config;

/** Download settings: parallel downloads and timeouts (ms). */
public class Config {
    private int downloadThread = 2;
    private int eachDownloadThread = 1;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public int getDownloadThread() {
        return downloadThread;
    }

    /** How many downloads run at once. */
    public Config setDownloadThread(int downloadThread) {
        this.downloadThread = downloadThread;
        return this;
    }

    /** Connections for one download (the stand-in fetches each download over one connection). */
    public Config setEachDownloadThread(int eachDownloadThread) {
        this.eachDownloadThread = eachDownloadThread;
        return this;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public Config setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public Config setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }
}
