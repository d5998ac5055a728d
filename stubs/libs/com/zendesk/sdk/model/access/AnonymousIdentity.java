// Stand-in for com.zendesk.sdk.model.access.AnonymousIdentity (Zendesk SDK v1, not served on Maven
// Central): holds the name and email that the help center would be given.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {

    private final String mName;
    private final String mEmail;

    private AnonymousIdentity(String name, String email) {
        mName = name;
        mEmail = email;
    }

    public static class Builder {

        private String mName;
        private String mEmail;

        public Builder withNameIdentifier(String name) {
            mName = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            mEmail = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(mName, mEmail);
        }
    }
}
