/*
 * Checked exception thrown for an unknown user or a wrong password.
 */
package com.torrotro.deployit.security.authentication;

public class AuthenticationFailureException extends Exception {

    public AuthenticationFailureException(String message) {
        super(message);
    }
}
