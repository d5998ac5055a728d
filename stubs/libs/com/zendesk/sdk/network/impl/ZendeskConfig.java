// Stand-in for com.zendesk.sdk.network.impl.ZendeskConfig (Zendesk SDK v1, not served on Maven
// Central). There is no Zendesk service here: the identity is kept and nothing more.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;

public enum ZendeskConfig {
    INSTANCE;

    private Identity mIdentity;

    public void setIdentity(Identity identity) {
        mIdentity = identity;
    }
}
