// Stand-in for com.crashlytics.android.answers.LoginEvent (Answers SDK, not served on Maven Central).
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent {

    public LoginEvent() {
        super("Login");
    }

    public LoginEvent putMethod(String method) {
        put("method", method);
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        put("success", success);
        return this;
    }
}
