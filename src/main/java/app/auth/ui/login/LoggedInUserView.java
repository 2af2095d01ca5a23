package app.auth.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
public class LoggedInUserView {
    /**
     * LoginViewModel.login fills this from LoggedInUser.userId.
     */
    public String displayName;

    public LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }
}
