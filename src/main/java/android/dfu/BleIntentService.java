/*
 * Declares a subclass of DfuBaseService that adds no members of its own.
 */
package android.dfu;

public class BleIntentService extends DfuBaseService {
}
