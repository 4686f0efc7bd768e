/*
 * Registers AGVipTipsPopupWindowViewModel with Hilt: BindsModule exposes it under the ViewModel
 * type, and KeyModule supplies a constant true flag.
 */
package com.norbelia.total.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AGVipTipsPopupWindowViewModel_HiltModules {

  private AGVipTipsPopupWindowViewModel_HiltModules() {}

  public abstract static class BindsModule {
    /**
     * Private constructors mean neither module can be instantiated or subclassed outside this
     * enclosing class.
     */
    private BindsModule() {}

    public abstract ViewModel binds(AGVipTipsPopupWindowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
