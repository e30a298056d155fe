package app.splashad;

import app.consent.ConsentInfo;

/** The splash's ad request: the consent state it was made under. */
public class AdRequest {
    public ConsentInfo consentInfo;
}
