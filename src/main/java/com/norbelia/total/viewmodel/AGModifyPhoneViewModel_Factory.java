/*
 * Builds AGModifyPhoneViewModel for Dagger from three providers: an Application, an
 * AccountAndSafeApi and an AGBottomApi. create() only stores the providers without resolving them.
 * Each get() resolves all three at that moment and passes them to newInstance, which calls the
 * constructor.
 */
package com.norbelia.total.viewmodel;

import android.app.Application;

import com.norbelia.total.interfacee.net.AGBottomApi;
import com.norbelia.total.interfacee.net.AccountAndSafeApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGModifyPhoneViewModel_Factory implements Factory<AGModifyPhoneViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountAndSafeApi> mRepositoryProvider;

  private final Provider<AGBottomApi> mBottomRepositoryProvider;

  private AGModifyPhoneViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountAndSafeApi> mRepositoryProvider,
      Provider<AGBottomApi> mBottomRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mBottomRepositoryProvider = mBottomRepositoryProvider;
  }

  @Override
  public AGModifyPhoneViewModel get() {
    // Every call builds a new view model. Whether the three dependencies are shared between calls
    // depends on the scope of the providers passed to create().
    return newInstance(applicationProvider.get(), mRepositoryProvider.get(), mBottomRepositoryProvider.get());
  }

  public static AGModifyPhoneViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AccountAndSafeApi> mRepositoryProvider,
      Provider<AGBottomApi> mBottomRepositoryProvider) {
    return new AGModifyPhoneViewModel_Factory(applicationProvider, mRepositoryProvider, mBottomRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in this order, so callers that already hold the dependencies
   * can skip the providers.
   */
  public static AGModifyPhoneViewModel newInstance(Application application,
      AccountAndSafeApi mRepository, AGBottomApi mBottomRepository) {
    return new AGModifyPhoneViewModel(application, mRepository, mBottomRepository);
  }
}
