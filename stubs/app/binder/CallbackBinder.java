// Stand-in for Play Core's service callback binder base: a Binder that is its own interface; kind selects the callback.
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class CallbackBinder extends Binder implements IInterface {
    public final int kind;

    public CallbackBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
