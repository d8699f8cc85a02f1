/*
 * Holds the state for loading one asset: a listener, an executor, a path and file, and a byte
 * signature picked from the running Android API level. openAsset opens the asset through the given
 * AssetManager. dispatch hands a code and payload to a ResultDispatcher on the executor, so
 * listener.onResult runs on the executor rather than on the caller's thread.
 */
package app.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final ResultListener listener;
    public Chunk[] chunks;
    public final String path;
    public final byte[] signature;
    public byte[] header;
    public final File file;
    public boolean released = false;
    public final java.util.concurrent.Executor executor;

    public AssetLoader(AssetManager manager, Executor executor, ResultListener listener, String path, File file) {
        byte[] bArr;
        this.executor = executor;
        this.listener = listener;
        this.path = path;
        this.file = file;
        // API levels share arrays in groups: 24–25, 26, 27, 28–30 and 31–34. Any other level, such
        // as 23 or 35, leaves signature null.
        switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                bArr = Signatures.SDK_24_25;
                break;
            case 26:
                bArr = Signatures.SDK_26;
                break;
            case 27:
                bArr = Signatures.SDK_27;
                break;
            case 28:
            case 29:
            case 30:
                bArr = Signatures.SDK_28_30;
                break;
            case 31:
            case 32:
            case 33:
            case 34:
                bArr = Signatures.SDK_31_34;
                break;
            default:
                bArr = null;
                break;
        }
        this.signature = bArr;
    }

    public final FileInputStream openAsset(AssetManager manager, String path) throws IOException {
        try {
            AssetFileDescriptor fd = manager.openFd(path);
            return fd.createInputStream();
        } catch (FileNotFoundException e1) {
            String msg = e1.getMessage();
            if (msg != null && msg.contains("compressed")) {
                this.listener.onError();
            }
            return null;
        }
    }

    public final void dispatch(int code, Serializable payload) {
        this.executor.execute(new ResultDispatcher(this, code, payload));
    }
}
