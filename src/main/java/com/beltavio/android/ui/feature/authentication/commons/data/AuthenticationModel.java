/*
 * Holds the result of a login and packs it into a Bundle keyed by the AccountManager result
 * constants, the form an account authenticator returns.
 */
package com.beltavio.android.ui.feature.authentication.commons.data;

import android.accounts.AccountManager;
import android.os.Bundle;

public class AuthenticationModel {

    public String username;
    public String authToken;
    public String accountType;
    public String hashedPassword;

    public AuthenticationModel() {
    }

    /**
     * @return a bundle with the authenticaion result
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, username);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);

        // The password key is left out when no hashed password is set. The name, type and token
        // keys are always written, even when their values are null.
        if (hashedPassword != null) {
            result.putString(AccountManager.KEY_PASSWORD, hashedPassword);
        }

        return result;
    }

}
