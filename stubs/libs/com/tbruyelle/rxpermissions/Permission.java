// Stand-in for com.tbruyelle.rxpermissions.Permission (RxPermissions for RxJava 1, not served on
// Maven Central): the state of one permission as the platform reported it.
package com.tbruyelle.rxpermissions;

/**
 * No name field, unlike the library's Permission.
 */
public class Permission {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
