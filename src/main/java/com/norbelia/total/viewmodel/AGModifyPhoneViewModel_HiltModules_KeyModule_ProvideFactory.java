/*
 * Hands out the constant KeyModule flag for AGModifyPhoneViewModel through Dagger's Factory
 * interface, using one shared instance that holds no state.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

public final class AGModifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AGModifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder class builds once, the first time it
    // is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AGModifyPhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AGModifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AGModifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
