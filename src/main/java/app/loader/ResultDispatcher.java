/*
 * Carries one code and payload from AssetLoader.dispatch and, when the loader's executor runs it,
 * passes both to that loader's listener.onResult.
 */
package app.loader;

import java.io.Serializable;

public final class ResultDispatcher implements Runnable {
    public final int code;
    public final Serializable payload;
    public final AssetLoader owner;

    public ResultDispatcher(AssetLoader owner, int code, Serializable payload) {
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.listener.onResult(this.code, this.payload);
    }
}
