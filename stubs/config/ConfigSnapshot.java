// Stand-in for a remote-config SDK's fetched config container (the SDK is not served): only its type is used.
package config;

public class ConfigSnapshot {
}
