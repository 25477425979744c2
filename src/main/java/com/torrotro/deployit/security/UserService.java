package com.torrotro.deployit.security;

import com.torrotro.deployit.engine.api.dto.Ordering;
import com.torrotro.deployit.engine.api.dto.Paging;
import com.torrotro.deployit.security.authentication.AuthenticationFailureException;

import java.util.List;

/**
 * A service to create users in the repository.
 */
public interface UserService {

    /**
     * Count the users.
     * <p>
     *     If filterString is not provided or blank, all users will be counted,
     *     otherwise, only users matching this filter will be counted
     * </p>
     *
     * @param filterString  the phrase to filter on usernames
     * @return              The number of users matching the optional filter, or all users in the repository
     *                      if no filter is provided.
     */
    long countUsers(final String filterString);

    /**
     * Create a new user by name.
     *
     * @param username  the new user's username
     * @param password  the new user's password
     */
    void create(String username, String password);

    /**
     * Get a user by name.
     *
     * @param username  the user's name
     * @return          the user with the given {@code username}
     */
    User read(String username);

    /**
     * List all users.
     *
     * @return  a list of the usernames of all users in the repository
     */
    List<String> listUsernames();

    /**
     * List the users in the repository eventually filtering or ordering them.
     *
     * @param filterString  a phrase to filter the usernames in
     * @param paging        paging parameters
     * @param ordering      ordering parameters
     * @return              a list of the usernames of the users in the repository, possibly filtered and ordered
     */
    List<String> listUsernames(String filterString, Paging paging, Ordering ordering);

    /**
     * Set a user's password.
     *
     * @param username  the username
     * @param password  the user's new password in plain text
     */
    void modifyPassword(String username, String password);

    /**
     * Set a user's password, given a new password and the old password in plain text. This method will verify
     * the old password before changing it.
     *
     * @param username      the user's name
     * @param oldPassword   the user's current password
     * @param newPassword   the user's new password
     * @throws IllegalArgumentException if old password is invalid
     */
    void modifyPassword(String username, String oldPassword, String newPassword) throws IllegalArgumentException;

    /**
     * Delete a user from the repository.
     *
     * @param username  the user's name
     */
    void delete(String username);

    /**
     * Authenticate a user.
     *
     * @param username  the user's name
     * @param password  the user's password in plain text
     */
    void authenticate(String username, String password) throws AuthenticationFailureException;
}
