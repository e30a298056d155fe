package shake;

public interface ShakeCallback {
    void onShake();
}
