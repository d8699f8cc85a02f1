// Stand-in for a component Provider: get() gives the component it holds.
package app.inject;

public class ComponentProvider {
    private final Object component;

    public ComponentProvider(Object component) {
        this.component = component;
    }

    public Object get() {
        return component;
    }
}
