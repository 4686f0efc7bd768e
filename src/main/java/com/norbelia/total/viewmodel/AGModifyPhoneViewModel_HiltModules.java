/*
 * Registers AGModifyPhoneViewModel with Hilt: BindsModule exposes it under the ViewModel type, and
 * KeyModule supplies a constant true flag for it.
 */
package com.norbelia.total.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AGModifyPhoneViewModel_HiltModules {

  private AGModifyPhoneViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AGModifyPhoneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
