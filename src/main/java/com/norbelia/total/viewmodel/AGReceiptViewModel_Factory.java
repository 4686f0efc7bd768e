/*
 * Builds AGReceiptViewModel for Dagger from a provider of AGReceiptRepository that is stored at
 * create() time.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGReceiptRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGReceiptViewModel_Factory implements Factory<AGReceiptViewModel> {
  private final Provider<AGReceiptRepository> mRepositoryProvider;

  private AGReceiptViewModel_Factory(Provider<AGReceiptRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AGReceiptViewModel get() {
    // The repository is requested only when get() runs, and each call constructs a new view model
    // around whatever instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static AGReceiptViewModel_Factory create(
      Provider<AGReceiptRepository> mRepositoryProvider) {
    return new AGReceiptViewModel_Factory(mRepositoryProvider);
  }

  public static AGReceiptViewModel newInstance(AGReceiptRepository mRepository) {
    return new AGReceiptViewModel(mRepository);
  }
}
