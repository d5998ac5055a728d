/*
 * Tags each log line with a source and a type and routes it to the abstract post method, which a
 * subclass implements. SourceLog fixes the source once, so a component picks only the type on each
 * call.
 */
package com.belvinix.firmware.log;

public abstract class BleLog {

    public enum Type {
        ERROR,
        TITLE,
        MESSAGE,
        STATS
    }

    public enum Source {
        UPDATER,
        WRITER,
        QUEUE
    }

    public abstract void post(Source source, Type type, String string);

    /**
     * Returns a new wrapper on each call. The wrapper keeps a reference to this BleLog and
     * forwards to its post.
     */
    public SourceLog getSourceLog(Source source) {
        return new SourceLog(source);
    }

    public class SourceLog {
        private final Source mSource;

        private SourceLog(Source source) {
            mSource = source;
        }

        public void logStats(String string) {
            post(mSource, Type.STATS, string);
        }

        public void logMessage(String string) {
            post(mSource, Type.MESSAGE, string);
        }

        public void logError(String string) {
            post(mSource, Type.ERROR, string);
        }

        public void logTitle(String string) {
            post(mSource, Type.TITLE, string);
        }
    }
}
