/*
 * Lets a test thread wait for a callback on another thread. The callback records any assertion
 * failure and releases a one-shot latch, and await then rethrows that failure.
 */
package com.beltavio.android.commons.util;

import java.util.concurrent.CountDownLatch;

public class AsyncTest {

    private CountDownLatch latch = new CountDownLatch(1);
    private AssertionError fail = null;

    public static abstract class Test {
        public abstract void test() throws AssertionError;
    }

    public void done() {
        latch.countDown();
    }

    public void await() throws InterruptedException {
        latch.await();
        if( fail != null )
            throw fail;
    }

    /**
     * A thrown AssertionError is stored, and finally releases the latch either way, so a failing
     * check cannot leave await blocked.
     */
    public void test( Test t ) {
        try {
            t.test();
        }
        catch( AssertionError e ) {
            fail = e;
        }
        finally {
            done();
        }
    }

    public void fail(String message) {
        fail = new AssertionError(message);
        done();
    }

    public void fail() {
        this.fail("");
    }

    /**
     * Only the latch is replaced, so a stored failure stays set and the next await still throws
     * it.
     */
    public void reset() {
        this.latch = new CountDownLatch(1);
    }
}
