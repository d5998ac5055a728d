package com.beltavio.android.motion.utility;

/**
 * Custom runnable which provides a stop flag.
 */
public abstract class StopRunnable implements Runnable
{
    /**
     * Public and not volatile; run() is expected to check it and return by itself.
     */
    public boolean stop;

    public void stop()
    {
        stop = true;
    }

    @Override
    public abstract void run();
}
