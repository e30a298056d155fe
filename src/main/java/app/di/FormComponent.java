package app.di;

import app.consent.ui.Provider;

/**
 * One consent form's component: formProvider makes the form.
 */
public final class FormComponent {
    public final Provider formProvider;

    public FormComponent(Provider formProvider) {
        this.formProvider = formProvider;
    }
}
