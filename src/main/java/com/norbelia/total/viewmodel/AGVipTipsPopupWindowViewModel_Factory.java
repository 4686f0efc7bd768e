/*
 * Builds AGVipTipsPopupWindowViewModel for Dagger from two providers, one for AGIntegralRepository
 * and one for AGVipRepository. create() only stores them. Each get() resolves both and hands them
 * to newInstance, which calls the constructor.
 */
package com.norbelia.total.viewmodel;

import com.norbelia.total.repository.AGIntegralRepository;
import com.norbelia.total.repository.AGVipRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AGVipTipsPopupWindowViewModel_Factory implements Factory<AGVipTipsPopupWindowViewModel> {
  private final Provider<AGIntegralRepository> mRepositoryProvider;

  private final Provider<AGVipRepository> mVipRepositoryProvider;

  private AGVipTipsPopupWindowViewModel_Factory(
      Provider<AGIntegralRepository> mRepositoryProvider,
      Provider<AGVipRepository> mVipRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mVipRepositoryProvider = mVipRepositoryProvider;
  }

  @Override
  public AGVipTipsPopupWindowViewModel get() {
    // Both repositories are requested on every call, integral first and then VIP, and a new view
    // model is built each time.
    return newInstance(mRepositoryProvider.get(), mVipRepositoryProvider.get());
  }

  public static AGVipTipsPopupWindowViewModel_Factory create(
      Provider<AGIntegralRepository> mRepositoryProvider,
      Provider<AGVipRepository> mVipRepositoryProvider) {
    return new AGVipTipsPopupWindowViewModel_Factory(mRepositoryProvider, mVipRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor, so swapping the repositories here would fail to
   * compile rather than mix them up silently.
   */
  public static AGVipTipsPopupWindowViewModel newInstance(AGIntegralRepository mRepository,
      AGVipRepository mVipRepository) {
    return new AGVipTipsPopupWindowViewModel(mRepository, mVipRepository);
  }
}
