// Component Provider under its obfuscated name; see app.inject.ComponentProvider.
package Q0;

public final class a_2 extends app.inject.ComponentProvider {
    public a_2(Object component) {
        super(component);
    }
}
