/*
 * Wraps one Android autofill type int in a value object that can only be made through of. The
 * static Impl methods compute the same equality, hash and text from a bare int as the instance
 * methods do from an object.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentDataType;

/**
 * Content data type backed by an Android autofill type.
 */
final class AndroidContentDataType implements ContentDataType {
    private AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    public static AndroidContentDataType of(int androidAutofillType) {
        return new AndroidContentDataType(androidAutofillType);
    }

    public static int constructorImpl(int androidAutofillType) {
        // Returns its argument unchanged, with no validation.
        return androidAutofillType;
    }

    public static boolean equalsImpl(int androidAutofillType, Object other) {
        // Any other type, including null, gives false; otherwise the raw int is compared with the
        // other object's getAndroidAutofillType().
        if (!(other instanceof AndroidContentDataType)) {
            return false;
        }
        return androidAutofillType == ((AndroidContentDataType) other).getAndroidAutofillType();
    }

    public static int hashCodeImpl(int androidAutofillType) {
        // Integer.hashCode(int) returns the value itself, so the result matches hashCode() of an
        // instance with the same type.
        return Integer.hashCode(androidAutofillType);
    }

    public static String toStringImpl(int androidAutofillType) {
        return "AndroidContentDataType(androidAutofillType=" + androidAutofillType + ")";
    }

    public int getAndroidAutofillType() {
        return androidAutofillType;
    }

    @Override
    public int hashCode() {
        return androidAutofillType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AndroidContentDataType)) {
            return false;
        }
        return androidAutofillType == ((AndroidContentDataType) other).androidAutofillType;
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=" + androidAutofillType + ")";
    }

    /**
     * The only state; equals, hashCode and toString all derive from it.
     */
    private final int androidAutofillType;


}
