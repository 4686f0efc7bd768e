/*
 * Hands out the constant KeyModule flag for AGVIpViewModel through Dagger's Factory interface,
 * using one shared instance that holds no state.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

public final class AGVIpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AGVIpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class makes this instance lazy: it is built once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AGVIpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AGVIpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AGVIpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
