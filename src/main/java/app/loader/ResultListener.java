/*
 * Receives AssetLoader's compressed-asset error and its dispatched results.
 */
package app.loader;

import java.io.Serializable;

public interface ResultListener {
    void onError();

    void onResult(int code, Serializable payload);
}
