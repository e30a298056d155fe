// Stand-in for a measurement-SDK internal config holder (the SDK is not served): only the field ads.ProviderHolder reads.
package s9DZd;

public final class FfCRUM_2 {
    public static final Uac_2 BD1Hn4 = new Uac_2();

    private FfCRUM_2() {
    }
}
