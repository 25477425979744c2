/*
 * Exercises the in-memory user service through its interface: creating, reading, filtering,
 * paging, ordering and deleting users, then password changes and authentication failures.
 */
package com.torrotro.deployit.security;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.torrotro.deployit.engine.api.dto.Ordering;
import com.torrotro.deployit.engine.api.dto.Paging;
import com.torrotro.deployit.security.authentication.AuthenticationFailureException;
import org.junit.Test;

public class InMemoryUserServiceTest {

    private final UserService users = new InMemoryUserService();

    @Test
    public void managesAndListsUsers() {
        users.create("cy", "c");
        users.create("al", "a");
        users.create("ali", "b");
        assertEquals("al", users.read("al").getUsername());
        // A blank filter matches everyone, so all three users count.
        assertEquals(3, users.countUsers(" "));
        // Substring match: "al" and "ali" contain it, "cy" doesn't.
        assertEquals(2, users.countUsers("al"));
        assertEquals(asList("ali", "al"), users.listUsernames("al", null, Ordering.DESC));
        // Sorted order is al, ali, cy; page 2 of size 2 skips two, leaving cy.
        assertEquals(asList("cy"), users.listUsernames(null, new Paging(2, 2), null));
        users.delete("ali");
        assertNull(users.read("ali"));
        assertEquals(asList("al", "cy"), users.listUsernames());
    }

    @Test
    public void changesPasswordsAndAuthenticates() throws Exception {
        users.create("al", "a");
        users.modifyPassword("al", "b");
        users.modifyPassword("al", "b", "c");
        users.authenticate("al", "c");
        // The password is now c, so b no longer matches as the old one.
        assertThrows(IllegalArgumentException.class, () -> users.modifyPassword("al", "b", "d"));
        assertThrows(AuthenticationFailureException.class, () -> users.authenticate("al", "b"));
        // An unknown user fails the same way as a wrong password.
        assertThrows(AuthenticationFailureException.class, () -> users.authenticate("bo", null));
    }
}
