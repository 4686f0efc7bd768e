/*
 * Builds AGViewModel for Dagger from a provider of AGRepository that is stored at create() time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGViewModel_Factory implements Factory<AGViewModel> {
  private final Provider<AGRepository> mRepositoryProvider;

  private AGViewModel_Factory(Provider<AGRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGViewModel get() {
    // The repository is requested only when get() runs, so each call builds a new view model
    // around the provider's current result.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGViewModel_Factory create(Provider<AGRepository> mRepositoryProvider) {
    return new AGViewModel_Factory(mRepositoryProvider);
  }

  public static AGViewModel newInstance(AGRepository mRepository) {
    return new AGViewModel(mRepository);
  }
}
