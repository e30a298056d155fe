package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** A dialog that shows its layout and then sets up its views in onCreate(). */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void onCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onCreate();
    }
}
