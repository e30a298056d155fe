/*
 * Holder that groups a click handler, component data and the consent store so they pass as one
 * value.
 */
package app.consent.ui;

public final class ComponentBundle {
    public final ClickHandler clickHandler;

    public final ComponentData data;

    public final ConsentStore store;

    public ComponentBundle(ClickHandler clickHandler, ComponentData data, ConsentStore store) {
        this.clickHandler = clickHandler;
        this.data = data;
        this.store = store;
    }
}
