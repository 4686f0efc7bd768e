/*
 * Hands out the constant KeyModule flag for AGModifyEmailViewModel through Dagger's Factory
 * interface, using one shared instance that holds no state.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

public final class AGModifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AGModifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create() call, so the single instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AGModifyEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AGModifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AGModifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
