/*
 * Registers each argument as a user, authenticates the first, then prints the user count and
 * sorted names.
 */
import com.torrotro.deployit.security.InMemoryUserService;

public class Example {
    public static void main(String[] args) throws Exception {
        InMemoryUserService users = new InMemoryUserService();
        for (String name : args) {
            users.create(name, "pw");
        }
        // Needs at least one argument.
        users.authenticate(args[0], "pw");
        System.out.println(users.countUsers(null) + " " + users.listUsernames());
    }
}
