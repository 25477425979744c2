/*
 * Checks that constructing a RoleServiceHolder publishes its role service statically, with each
 * newer holder replacing the previous one.
 */
package com.torrotro.deployit.security;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RoleServiceHolderTest {

    @Test
    public void newestHolderWins() {
        RoleService first = new RoleService() { };
        RoleService second = new RoleService() { };
        // The instance is discarded; only the constructor's static effect matters.
        new RoleServiceHolder(first);
        assertSame(first, RoleServiceHolder.getRoleService());
        new RoleServiceHolder(second);
        assertSame(second, RoleServiceHolder.getRoleService());
    }
}
