package app.di;

import app.consent.ui.AppComponentFactory;
import app.consent.ui.HtmlContent;
import app.consent.ui.Provider;

/**
 * Builds the component of one consent form: the parent's bindings plus the page content set on
 * this builder.
 */
public final class FormComponentBuilder {
    public final Provider applicationProvider;
    public final Provider noOpProvider;
    public final Provider contextProvider;
    public final Provider storeProvider;
    public final Provider webViewProvider;
    public HtmlContent content;

    public FormComponentBuilder(Provider applicationProvider, Provider noOpProvider, Provider contextProvider, Provider storeProvider, Provider webViewProvider) {
        this.applicationProvider = applicationProvider;
        this.noOpProvider = noOpProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.webViewProvider = webViewProvider;
    }

    /**
     * The content is read now: setting another one later does not change a component already built.
     */
    public FormComponent build() {
        final HtmlContent content = this.content;
        Provider contentProvider = new Provider() {
            @Override
            public Object get() {
                return content;
            }
        };
        return new FormComponent(new AppComponentFactory(applicationProvider, noOpProvider, contextProvider, storeProvider, contentProvider, webViewProvider));
    }
}
