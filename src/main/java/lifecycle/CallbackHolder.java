package lifecycle;

import androidx.recyclerview.widget.Mjq2m_2;

public class CallbackHolder extends Mjq2m_2.Ap_2 {
    public Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
