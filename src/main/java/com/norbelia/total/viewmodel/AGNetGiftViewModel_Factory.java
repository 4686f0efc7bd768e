/*
 * Builds AGNetGiftViewModel for Dagger from a provider of AGIntegralRepository that is stored at
 * create() time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGIntegralRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGNetGiftViewModel_Factory implements Factory<AGNetGiftViewModel> {
  private final Provider<AGIntegralRepository> mRepositoryProvider;

  private AGNetGiftViewModel_Factory(Provider<AGIntegralRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGNetGiftViewModel get() {
    // The repository is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGNetGiftViewModel_Factory create(
      Provider<AGIntegralRepository> mRepositoryProvider) {
    return new AGNetGiftViewModel_Factory(mRepositoryProvider);
  }

  public static AGNetGiftViewModel newInstance(AGIntegralRepository mRepository) {
    return new AGNetGiftViewModel(mRepository);
  }
}
