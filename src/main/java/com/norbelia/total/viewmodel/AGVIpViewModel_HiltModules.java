/*
 * Registers AGVIpViewModel with Hilt: BindsModule exposes it under the ViewModel type, and
 * KeyModule supplies a constant true flag.
 */
package com.norbelia.total.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AGVIpViewModel_HiltModules {

  private AGVIpViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AGVIpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
