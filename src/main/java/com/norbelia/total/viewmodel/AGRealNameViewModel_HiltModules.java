/*
 * Registers AGRealNameViewModel with Hilt: BindsModule exposes it under the ViewModel type, and
 * KeyModule supplies a constant true flag.
 */
package com.norbelia.total.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AGRealNameViewModel_HiltModules {

  private AGRealNameViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AGRealNameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
