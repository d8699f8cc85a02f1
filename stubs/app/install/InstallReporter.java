// Stand-in for the profile installer's diagnostics callback.
package app.install;

import androidx.profileinstaller.ProfileInstaller;

public interface InstallReporter extends ProfileInstaller.DiagnosticsCallback {
}
