/*
 * Holds one shared AuthenticatorComponent in a static field and builds a default component on
 * first request unless one was set earlier.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

public class ComponentContainer {

    private static AuthenticatorComponent sAuthenticatorComponent;

    public static AuthenticatorComponent getAuthenticatorComponent() {
        if (sAuthenticatorComponent == null) {
            initComponent();
        }
        return sAuthenticatorComponent;
    }

    /**
     * Replaces the shared component, for example with one built around another module; passing
     * null makes the next get build a fresh default.
     */
    public static void setAuthenticatorComponent(AuthenticatorComponent authenticatorComponent) {
        sAuthenticatorComponent = authenticatorComponent;
    }

    private static void initComponent() {
        sAuthenticatorComponent = DaggerAuthenticatorComponent.builder().authenticatorNetworkModule(new AuthenticatorNetworkModule()).build();
    }
}
