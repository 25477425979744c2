/*
 * Keeps one process-wide RoleService in a static reference that each constructor call overwrites;
 * getRoleService returns the latest one, or null before any construction.
 */
package com.torrotro.deployit.security;

import java.util.concurrent.atomic.AtomicReference;

public class RoleServiceHolder {

    private static final AtomicReference<RoleService> roleService =new AtomicReference<RoleService>();

    /**
     * Creating an instance is the only way to set the shared service, so later instances replace
     * earlier ones for all callers.
     */
    public RoleServiceHolder(RoleService roleService) {
        RoleServiceHolder.roleService.set(roleService);
    }

    public static RoleService getRoleService() {
        return roleService.get();
    }
}
