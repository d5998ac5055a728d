// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric SDK, not served on Maven Central).
// Only marks the objects that Fabric.with takes; nothing is started.
package io.fabric.sdk.android;

public abstract class Kit {
}
