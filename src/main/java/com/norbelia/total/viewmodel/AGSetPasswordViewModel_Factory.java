/*
 * Builds AGSetPasswordViewModel for Dagger from a provider of AccountAndSafeApi that is stored at
 * create() time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.interfacee.net.AccountAndSafeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGSetPasswordViewModel_Factory implements Factory<AGSetPasswordViewModel> {
  private final Provider<AccountAndSafeApi> mRepositoryProvider;

  private AGSetPasswordViewModel_Factory(Provider<AccountAndSafeApi> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGSetPasswordViewModel get() {
    // The API object is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGSetPasswordViewModel_Factory create(
      Provider<AccountAndSafeApi> mRepositoryProvider) {
    return new AGSetPasswordViewModel_Factory(mRepositoryProvider);
  }

  public static AGSetPasswordViewModel newInstance(AccountAndSafeApi mRepository) {
    return new AGSetPasswordViewModel(mRepository);
  }
}
