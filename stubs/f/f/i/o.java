// Stand-in for RxHttp's global settings class (obfuscated name o); not the real library.
package f.f.i;

import okhttp3.OkHttpClient;

public final class o {
    static OkHttpClient client;
    static boolean debug;
    static boolean segmentPrint;

    private o() {
    }

    /** Keeps the client that requests are made with. */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Debug logging on/off; segmentPrint splits long log lines. */
    public static void p(boolean debugLog, boolean segmented) {
        debug = debugLog;
        segmentPrint = segmented;
    }
}
