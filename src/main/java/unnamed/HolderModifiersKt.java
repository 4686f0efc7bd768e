/*
 * Creates k12 holders and chains an i12 carrying a holder onto a ud7.
 */
package unnamed;

abstract class HolderModifiersKt {

    public static final h12 createHolder() {
        return new k12();
    }


    public static final ud7 attachHolder(ud7 $this, h12 holder) {
        return $this.d(new i12(holder));
    }

}
