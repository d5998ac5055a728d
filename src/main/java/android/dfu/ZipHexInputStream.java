/*
 * Declares a public class with no fields, constructors or methods.
 */
package android.dfu;

public class ZipHexInputStream {
}
