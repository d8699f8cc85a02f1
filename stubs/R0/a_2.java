// Stand-in for ML Kit's MlKitException under its obfuscated name: a is the error code.
package R0;

public class a_2 extends Exception {
    public final int a;

    public a_2(String message, int code, Throwable cause) {
        super(message, cause);
        this.a = code;
    }
}
