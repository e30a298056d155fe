package app.di;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
