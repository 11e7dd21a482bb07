// Stand-in for the permission library's result callback (XXPermissions-style, obfuscated name i); not the real library.
package b.c.a;

import java.util.List;

public interface i {
    /** granted: the permissions now held; allGranted: false when any requested one was denied. */
    void b(List<String> granted, boolean allGranted);
}
