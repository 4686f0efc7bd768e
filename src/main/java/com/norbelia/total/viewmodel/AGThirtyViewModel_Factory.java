/*
 * Builds AGThirtyViewModel for Dagger from a provider of AGWechatRepository that is stored at
 * create() time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGWechatRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGThirtyViewModel_Factory implements Factory<AGThirtyViewModel> {
  private final Provider<AGWechatRepository> mRepositoryProvider;

  private AGThirtyViewModel_Factory(Provider<AGWechatRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGThirtyViewModel get() {
    // The repository is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGThirtyViewModel_Factory create(
      Provider<AGWechatRepository> mRepositoryProvider) {
    return new AGThirtyViewModel_Factory(mRepositoryProvider);
  }

  public static AGThirtyViewModel newInstance(AGWechatRepository mRepository) {
    return new AGThirtyViewModel(mRepository);
  }
}
