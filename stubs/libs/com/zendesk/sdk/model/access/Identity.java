// Stand-in for com.zendesk.sdk.model.access.Identity (Zendesk SDK v1, not served on Maven Central).
package com.zendesk.sdk.model.access;

public interface Identity {
}
