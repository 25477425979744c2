/*
 * Carries just the username, with no password or other account data.
 */
package com.torrotro.deployit.security;

public class User {

    private final String username;

    public User(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
