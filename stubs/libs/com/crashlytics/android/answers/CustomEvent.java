// Stand-in for com.crashlytics.android.answers.CustomEvent (Answers SDK, not served on Maven Central).
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent {

    public CustomEvent(String eventName) {
        super(eventName);
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        put(key, value);
        return this;
    }
}
