/*
 * Registers AGViewModel with Hilt: BindsModule exposes it under the ViewModel type, and KeyModule
 * supplies a constant true flag.
 */
package com.norbelia.total.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AGViewModel_HiltModules {

  private AGViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AGViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
