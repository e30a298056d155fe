package app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's screens: the subclass gives its binding (createBinding, inflateBinding or
 * createViewBinding) and one init hook; the screen joins the event bus when it subscribes.
 */
public class BaseActivity extends AppCompatActivity {
    public ViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen() || isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isImmersive() || useImmersiveMode()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        binding = createBinding();
        if (binding == null) {
            binding = inflateBinding();
        }
        if (binding == null) {
            binding = createViewBinding();
        }
        setContentView(binding.getRoot());
        initViews();
        setupContent();
        setupScreen();
        loadContent();
        initView();
        bindViews();
        initAll();
        initAppState();
        if (hasSubscriberMethods(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    static boolean hasSubscriberMethods(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public ViewBinding createBinding() {
        return null;
    }

    public ViewBinding inflateBinding() {
        return null;
    }

    public ViewBinding createViewBinding() {
        return null;
    }

    public void initViews() {
    }

    public void setupContent() {
    }

    public void setupScreen() {
    }

    public void loadContent() {
    }

    public void initView() {
    }

    public void bindViews() {
    }

    public void initAll() {
    }

    public void initAppState() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean useImmersiveMode() {
        return false;
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    public boolean canLoadAds() {
        return false;
    }

    public boolean shouldShowTitle() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }
}
