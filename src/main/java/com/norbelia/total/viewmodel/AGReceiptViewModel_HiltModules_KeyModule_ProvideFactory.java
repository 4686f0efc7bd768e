/*
 * Hands out the constant KeyModule flag for AGReceiptViewModel through Dagger's Factory interface,
 * using one shared instance that holds no state.
 */
package com.norbelia.total.viewmodel;

import dagger.internal.Factory;

public final class AGReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AGReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class makes this instance lazy: it is built once, when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AGReceiptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AGReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AGReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
