/*
 * Declares an empty public class with no fields or methods.
 */
package android.dfu;

public class HexInputStream {
}
