// Stand-in for a social SDK's API response (the SDK is not served): only its type is used.
package api;

public class ApiResponse {
}
