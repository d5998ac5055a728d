/*
 * Declares a public class that has no members of its own.
 */
package android.dfu;

public class BeltavioBleDevice{
}
