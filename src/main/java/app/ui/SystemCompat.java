/*
 * Thin static wrappers around platform calls. They request a pinned shortcut, look up or build a
 * notification channel with one shared fixed id, create a temporary directory, and build an
 * owner-only POSIX permission set.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class SystemCompat {
    public static boolean requestPinShortcut(ShortcutManager mgr, ShortcutInfo pinInfo) {
        // Passes no callback IntentSender, so the caller learns nothing when the user confirms the
        // pin.
        return mgr.requestPinShortcut(pinInfo, null);
    }

    /**
     * Uses the same id as createAvailabilityChannel, so this lookup finds that channel only after
     * it has been registered with the manager.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Path createTempDir(Path dir, FileAttribute[] attrs) throws IOException {
        // A null prefix lets the file system choose the whole directory name.
        return Files.createTempDirectory(dir, null, attrs);
    }

    public static Set defaultFilePermissions() {
        // Read, write and execute for the owner only; group and others get no access.
        return PosixFilePermissions.fromString("rwx------");
    }
}
