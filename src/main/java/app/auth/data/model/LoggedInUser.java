package app.auth.data.model;

/**
 * Data class that captures user information for logged in users
 */
public class LoggedInUser {
    /**
     * Public and mutable. LoginViewModel reads it to build the shown view.
     */
    public String userId;

    public LoggedInUser(String userId, String displayName) {
        this.userId = userId;
    }
}
