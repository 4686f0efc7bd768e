/*
 * Hands out the constant KeyModule flag for AGNetGiftViewModel through Dagger's Factory interface,
 * using one shared instance that holds no state.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

public final class AGNetGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AGNetGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class makes this instance lazy: it is built once, when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AGNetGiftViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AGNetGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AGNetGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
