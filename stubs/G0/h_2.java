// Play services' TaskCompletionSource under its obfuscated name; see app.tasks.ResultSource.
package G0;

public class h_2 extends app.tasks.ResultSource {
}
