/*
 * Holds one mutable static resource ID that other code reads and may overwrite.
 */
package unnamed;

public abstract class ThemeResources {

    public static int themeResId = 2132018265;

}
