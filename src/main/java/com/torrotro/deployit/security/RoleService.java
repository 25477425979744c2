package com.torrotro.deployit.security;

/** A service for roles, handed in by the library's caller. */
public interface RoleService {
}
