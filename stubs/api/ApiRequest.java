// Stand-in for a social SDK's API request (the SDK is not served): only the callback interface is used.
package api;

public class ApiRequest {
    public interface Callback {
        void onResponse(ApiResponse response);
    }
}
