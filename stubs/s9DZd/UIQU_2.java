// Stand-in for a measurement-SDK internal supplier interface (the SDK is not served): ads.ProviderHolder implements it.
package s9DZd;

public interface UIQU_2 {
}
