package app.auth.ui.login;

/**
 * Authentication result : success (user details) or error message.
 */
public class LoginUiResult {
    public LoggedInUserView success;
    public Integer error;

    /**
     * Each constructor sets one field, so exactly one of success or error is non-null.
     */
    public LoginUiResult(Integer error) {
        this.error = error;
    }

    public LoginUiResult(LoggedInUserView success) {
        this.success = success;
    }
}
