package app.widget;

import android.view.View;

public class ClickableItem {
    public View.OnClickListener onClickListener;
}
