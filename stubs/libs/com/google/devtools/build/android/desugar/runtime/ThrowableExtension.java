// Stand-in for com.google.devtools.build.android.desugar.runtime.ThrowableExtension, the helper
// that Android's desugar tool adds at build time (not served on Maven Central).
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
