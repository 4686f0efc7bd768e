/*
 * Stand-in for the base class Hilt generates for AGAboutActivity (this build runs no Hilt code generation): it
 * hands the activity a ViewModelProvider.Factory that builds AGViewModel through the committed
 * AGViewModel_Factory, over an AGRepository of the application; other view models go to the default factory.
 */
package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.repository.AGRepository;
import com.norbelia.total.viewmodel.AGViewModel;
import com.norbelia.total.viewmodel.AGViewModel_Factory;

public abstract class Hilt_AGAboutActivity extends AGBaseActivity {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    static ViewModelProvider.Factory viewModelFactory(ComponentActivity activity, ViewModelProvider.Factory fallback) {
        AGViewModel_Factory agViewModel = AGViewModel_Factory.create(() -> new AGRepository(activity.getApplication()));
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return modelClass == AGViewModel.class ? modelClass.cast(agViewModel.get()) : fallback.create(modelClass, extras);
            }
        };
    }
}
