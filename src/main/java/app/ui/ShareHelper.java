package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cloud.codepth.ujiya.R;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.List;

/**
 * Shares files and text, preferring WhatsApp when it is installed and
 * falling back to the system share sheet.
 */
public abstract class ShareHelper {

    /**
     * Checked in list order, so if both apps are installed the first package wins.
     */
    public static final List<String> whatsAppPackages = CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"});

    /**
     * Returns the first installed WhatsApp package, or null if none is installed.
     */
    private static String findWhatsAppPackage(Context context) {
        for (String pkg : whatsAppPackages) {
            try {
                // Throws when the package is not installed; any exception counts as "not
                // installed".
                context.getPackageManager().getPackageInfo(pkg, 0);
                return pkg;
            } catch (Exception e) {
                // Package not installed
            }
        }
        return null;
    }

    /**
     * Tries WhatsApp first. If not installed or fails, falls back to system share sheet.
     */
    public static void startShareIntent(Activity a, Intent baseIntent) {
        String waPackage = findWhatsAppPackage(a);

        if (waPackage != null) {
            try {
                // A copy carries the package, so baseIntent stays untargeted for the chooser
                // fallback.
                a.startActivity(new Intent(baseIntent).setPackage(waPackage));
                return;
            } catch (ActivityNotFoundException ignored) {
                // WhatsApp cannot handle this intent, fall through
            }
        } else {
            // A toast is shown only when neither package is installed. If an installed app rejects
            // the intent, the chooser opens without a toast.
            Toast.makeText(a, R.string.whatsapp_not_found, Toast.LENGTH_SHORT).show();
        }

        // Fallback: show chooser with all share targets
        a.startActivity(Intent.createChooser(baseIntent, null));
    }

    /**
     * Shares a text message.
     */
    public static void shareText(Activity a, String message) {
        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", message);
        startShareIntent(a, intent);
    }

    /**
     * Shares a file via a FileProvider content:// URI.
     * The receiving app gets read access via the content URI.
     */
    public static void shareFile(Activity a, File f, String type, String text) {
        // The authority must match the FileProvider declared as "<package name>.files", or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(a, a.getPackageName() + ".files", f);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
        Intent intent = new Intent("android.intent.action.SEND").setType(type).putExtra("android.intent.extra.STREAM", uri).putExtra("android.intent.extra.TEXT", text).addFlags(1);
        startShareIntent(a, intent);
    }
}
