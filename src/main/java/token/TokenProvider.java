/*
 * A contract for supplying a token string, either asynchronously as a Play services Task or
 * directly through getToken, which may return null. Listeners are registered with addListener.
 */
package token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {


    @NonNull
    Task<String> getTokenTask();

    void addListener(TokenProvider.TokenListener listener);

    @Nullable
    String getToken();

    /**
     * Declares no methods, so a listener carries no callbacks by this interface alone.
     */
    public interface TokenListener {
    }
}
