package app.auth.data;

/**
 * A generic class that holds a result success w/ data or an error exception.
 */
public class LoginResult<T> {
    // hide the private constructor to limit subclass types (Success, Error)
    private LoginResult() {
    }

    /**
     * Success shows its data and Error its exception. A null in that field throws
     * NullPointerException, and any other subclass gives an empty string.
     */
    @Override
    public String toString() {
        // Raw casts, so the type parameter is not checked here.
        if (this instanceof LoginResult.Success) {
            LoginResult.Success success = (LoginResult.Success) this;
            return "Success[data=" + success.data.toString() + "]";
        } else if (this instanceof LoginResult.Error) {
            LoginResult.Error error = (LoginResult.Error) this;
            return "Error[exception=" + error.exception.toString() + "]";
        }
        return "";
    }

    // Success sub-class
    public final static class Success<T> extends LoginResult {
        public T data;

        public Success(T data) {
            this.data = data;
        }
    }

    // Error sub-class
    public final static class Error extends LoginResult {
        public Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }
}
