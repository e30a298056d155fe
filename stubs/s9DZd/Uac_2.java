// Stand-in for a measurement-SDK internal config type (the SDK is not served): only its type is used.
package s9DZd;

public final class Uac_2 {
}
