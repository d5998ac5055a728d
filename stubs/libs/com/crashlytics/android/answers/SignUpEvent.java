// Stand-in for com.crashlytics.android.answers.SignUpEvent (Answers SDK, not served on Maven Central).
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent {

    public SignUpEvent() {
        super("SignUp");
    }

    public SignUpEvent putMethod(String method) {
        put("method", method);
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        put("success", success);
        return this;
    }
}
