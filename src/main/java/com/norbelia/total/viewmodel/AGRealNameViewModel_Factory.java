/*
 * Builds AGRealNameViewModel for Dagger from a provider of AGRealNameRepository that is stored at
 * create() time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGRealNameRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGRealNameViewModel_Factory implements Factory<AGRealNameViewModel> {
  private final Provider<AGRealNameRepository> repositoryProvider;

  private AGRealNameViewModel_Factory(Provider<AGRealNameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AGRealNameViewModel get() {
    // The repository is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static AGRealNameViewModel_Factory create(
      Provider<AGRealNameRepository> repositoryProvider) {
    return new AGRealNameViewModel_Factory(repositoryProvider);
  }

  public static AGRealNameViewModel newInstance(AGRealNameRepository repository) {
    return new AGRealNameViewModel(repository);
  }
}
