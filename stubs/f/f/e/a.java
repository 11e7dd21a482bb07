// Stand-in for RxHttp's persistent cookie jar (obfuscated name a); not the real library.
// Cookies are kept in dir, one file per host, one Set-Cookie line per cookie.
package f.f.e;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {
    private final File dir;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String host = url.host();
        List<Cookie> kept = new ArrayList<>();
        for (Cookie old : read(host)) {
            boolean replaced = false;
            for (Cookie c : cookies) {
                replaced |= c.name().equals(old.name()) && c.domain().equals(old.domain())
                        && c.path().equals(old.path());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        kept.addAll(cookies);
        long now = System.currentTimeMillis();
        StringBuilder out = new StringBuilder();
        for (Cookie c : kept) {
            if (c.expiresAt() > now) {
                out.append(c).append('\n');
            }
        }
        dir.mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, host)), StandardCharsets.UTF_8)) {
            w.write(out.toString());
        } catch (IOException ignored) {
            // cookies stay unsaved
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        String[] hosts = dir.list();
        long now = System.currentTimeMillis();
        for (String host : hosts == null ? new String[0] : hosts) {
            for (Cookie c : read(host)) {
                if (c.expiresAt() > now && c.matches(url)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    private List<Cookie> read(String host) {
        List<Cookie> out = new ArrayList<>();
        File file = new File(dir, host);
        HttpUrl origin = HttpUrl.parse("https://" + host + "/");
        if (!file.isFile() || origin == null) {
            return out;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Cookie c = Cookie.parse(origin, line);
                if (c != null) {
                    out.add(c);
                }
            }
        } catch (IOException ignored) {
            // unreadable file: no cookies
        }
        return out;
    }
}
