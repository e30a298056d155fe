// Stand-in for a social SDK's access token (the SDK is not served): only its type is used.
package graph;

public class AccessToken {
}
