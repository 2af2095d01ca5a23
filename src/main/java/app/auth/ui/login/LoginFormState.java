/*
 * Holds either per-field error ids with isDataValid forced false, or only a validity flag with
 * both error ids null.
 */
package app.auth.ui.login;

/**
 * Data validation state of the login form.
 */
public class LoginFormState {
    public Integer usernameError;
    public Integer passwordError;
    public boolean isDataValid;

    public LoginFormState(Integer usernameError, Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        // An error state is never valid, even if both ids passed in are null.
        this.isDataValid = false;
    }

    public LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }
}
