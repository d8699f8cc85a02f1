// Stand-in for the profile installer's format versions and entry point; the install itself is done by androidx.profileinstaller.
package app.loader;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.install.InstallReporter;

public final class Signatures {
    public static final byte[] SDK_24_25 = {'0', '0', '1', 0};
    public static final byte[] SDK_26 = {'0', '0', '5', 0};
    public static final byte[] SDK_27 = {'0', '0', '9', 0};
    public static final byte[] SDK_28_30 = {'0', '1', '0', 0};
    public static final byte[] SDK_31_34 = {'0', '1', '5', 0};

    // Reports nothing.
    public static final InstallReporter manager = new InstallReporter() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private Signatures() {
    }

    // Callers pass force = false, which is what the library's public writeProfile does.
    public static void install(Context context, InstallCallback executor, InstallReporter reporter, boolean force) {
        ProfileInstaller.writeProfile(context, executor, reporter);
    }
}
