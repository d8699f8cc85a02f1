// Play services' Task under its obfuscated name; the one task type is tasks.Task.
package G0;

import java.util.concurrent.Executor;

public class o_2 extends app.tasks.PendingTask {
    public boolean j() {
        return isSuccessful();
    }

    public Object h() {
        return getResult();
    }

    // addOnSuccessListener(executor, listener)
    public o_2 d(Executor executor, f_2 listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) listener.k(getResult());
        });
        return this;
    }

    // addOnFailureListener, on the main thread
    public o_2 b(e_2 listener) {
        whenDone(i_2.a, () -> {
            if (!isSuccessful()) listener.i(getException());
        });
        return this;
    }

    // addOnCompleteListener, on the main thread
    public o_2 a(d listener) {
        whenDone(i_2.a, () -> listener.j(this));
        return this;
    }
}
