/*
 * Three constants with ordinals 0 SMALL, 1 NORMAL and 2 BIG.
 */
package unnamed;

public enum SizePreset {
    SMALL,
    NORMAL,
    BIG;
}
