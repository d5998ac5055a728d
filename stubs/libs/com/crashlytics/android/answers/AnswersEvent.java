// Part of the stand-in for the Answers SDK (com.crashlytics.android.answers, not served on Maven
// Central): the name and attributes an event carries, only so that Answers can log them.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

abstract class AnswersEvent {

    private final String mName;
    private final Map<String, Object> mAttributes = new LinkedHashMap<>();

    AnswersEvent(String name) {
        mName = name;
    }

    void put(String key, Object value) {
        mAttributes.put(key, value);
    }

    @Override
    public String toString() {
        return mName + " " + mAttributes;
    }
}
