package app.injection;

import com.cyrolia.whatsapp.activities.BaseActivity;

import d.o.a0;
import d.o.b0;

public final class BaseActivityInjector {

    public static <VM extends a0> void setViewModelFactory(BaseActivity<VM> instance, b0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
