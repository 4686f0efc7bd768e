/*
 * Creates k12 holders and chains an i12 carrying a holder onto a ud7.
 */
package androidx.compose.foundation.relocation;

import unnamed.h12;
import unnamed.i12;
import unnamed.k12;
import unnamed.ud7;

abstract class HolderModifiersKt {

    public static final h12 createHolder() {
        return new k12();
    }


    public static final ud7 attachHolder(ud7 $this, h12 holder) {
        return $this.d(new i12(holder));
    }

}
