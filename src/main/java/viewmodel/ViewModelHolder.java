package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Shared by the main screen and its home-permission prompt: true closes the prompt. */
public class ViewModelHolder extends ViewModel {
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();
}
