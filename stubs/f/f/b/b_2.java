// Stand-in for RxHttp's cache-mode enum (obfuscated name b_2); not the real library.
package f.f.b;

public enum b_2 {
    /** Ask the network; when that fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
