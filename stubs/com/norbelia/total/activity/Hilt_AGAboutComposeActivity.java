/*
 * Stand-in for the base class Hilt generates for AGAboutComposeActivity (this build runs no Hilt code
 * generation): like Hilt_AGAboutActivity, it hands the activity the factory of the SDK's view models.
 */
package com.norbelia.total.activity;

import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

public abstract class Hilt_AGAboutComposeActivity extends AGBaseActivity {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Hilt_AGAboutActivity.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
