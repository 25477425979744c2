/*
 * Keeps passwords in a concurrent sorted map keyed by username, so listings come out in natural
 * string order, or reversed through the descending key view. Counting reuses the listing path,
 * with paging applied after the substring filter. Password changes and authentication compare
 * stored strings directly, and create overwrites an existing user.
 */
package com.torrotro.deployit.security;

import com.torrotro.deployit.engine.api.dto.Ordering;
import com.torrotro.deployit.engine.api.dto.Paging;
import com.torrotro.deployit.security.authentication.AuthenticationFailureException;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Stream;

/** A {@link UserService} keeping usernames with their passwords in memory. */
public class InMemoryUserService implements UserService {

    /**
     * A user exists exactly while its key is present; this map type rejects null keys and values.
     */
    private final ConcurrentSkipListMap<String, String> passwords = new ConcurrentSkipListMap<>();

    @Override
    public long countUsers(String filterString) {
        return listUsernames(filterString, null, null).size();
    }

    @Override
    public void create(String username, String password) {
        passwords.put(username, password);
    }

    @Override
    public User read(String username) {
        return passwords.containsKey(username) ? new User(username) : null;
    }

    @Override
    public List<String> listUsernames() {
        return listUsernames(null, null, null);
    }

    @Override
    public List<String> listUsernames(String filterString, Paging paging, Ordering ordering) {
        // A null or blank filter matches everyone; otherwise names are matched by case-sensitive
        // substring.
        Stream<String> matching = (ordering == Ordering.DESC ? passwords.descendingKeySet() : passwords.keySet())
                .stream().filter(name -> filterString == null || filterString.isBlank() || name.contains(filterString));
        if (paging != null) {
            // The offset is (page-1)*size: page 2 of size 2 skips two names, and the long cast
            // keeps the product from overflowing int.
            matching = matching.skip((long) (paging.getPage() - 1) * paging.getResultsPerPage())
                    .limit(paging.getResultsPerPage());
        }
        return matching.toList();
    }

    @Override
    public void modifyPassword(String username, String password) {
        // Does nothing if the user doesn't exist.
        passwords.replace(username, password);
    }

    @Override
    public void modifyPassword(String username, String oldPassword, String newPassword) {
        // Atomic compare-and-replace, which fails if the user is missing or the old password
        // differs.
        if (!passwords.replace(username, oldPassword, newPassword)) {
            throw new IllegalArgumentException("Invalid old password");
        }
    }

    @Override
    public void delete(String username) {
        passwords.remove(username);
    }

    @Override
    public void authenticate(String username, String password) throws AuthenticationFailureException {
        String current = passwords.get(username);
        if (current == null || !current.equals(password)) {
            throw new AuthenticationFailureException("Authentication failed");
        }
    }
}
