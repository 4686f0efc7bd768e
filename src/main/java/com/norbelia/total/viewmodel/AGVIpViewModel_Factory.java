/*
 * Builds AGVIpViewModel for Dagger from a provider of AGVipRepository that is stored at create()
 * time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGVipRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGVIpViewModel_Factory implements Factory<AGVIpViewModel> {
  private final Provider<AGVipRepository> mRepositoryProvider;

  private AGVIpViewModel_Factory(Provider<AGVipRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGVIpViewModel get() {
    // The repository is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGVIpViewModel_Factory create(Provider<AGVipRepository> mRepositoryProvider) {
    return new AGVIpViewModel_Factory(mRepositoryProvider);
  }

  public static AGVIpViewModel newInstance(AGVipRepository mRepository) {
    return new AGVIpViewModel(mRepository);
  }
}
