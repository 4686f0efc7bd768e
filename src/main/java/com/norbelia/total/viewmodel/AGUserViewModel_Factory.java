/*
 * Builds AGUserViewModel for Dagger from a provider of AGUserRepository that is stored at create()
 * time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGUserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGUserViewModel_Factory implements Factory<AGUserViewModel> {
  private final Provider<AGUserRepository> mRepositoryProvider;

  private AGUserViewModel_Factory(Provider<AGUserRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGUserViewModel get() {
    // The repository is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGUserViewModel_Factory create(
      Provider<AGUserRepository> mRepositoryProvider) {
    return new AGUserViewModel_Factory(mRepositoryProvider);
  }

  public static AGUserViewModel newInstance(AGUserRepository mRepository) {
    return new AGUserViewModel(mRepository);
  }
}
