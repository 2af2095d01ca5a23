/*
 * Checks a login in stages against the shared LoginDataSource and publishes the outcome on
 * loginResult. authenticate compares the username with the UserIdBuilder string, then compares a
 * salted SHA-256 of the password with passwordHash. It then passes a SHA-256 of
 * "username:password" to decryptFlag and ix, and AES-decrypts cipherText with key, expecting the
 * plaintext to start with FLAG. Once the last stage passes, it returns a success whose user id is
 * a random UUID.
 */
package app.auth.ui.login;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.HashUtils;
import app.auth.data.DataSourceHolder;
import app.auth.data.LoginResult;
import app.auth.data.UserIdBuilder;
import app.auth.data.model.LoggedInUser;

import com.quavevel.level3.R;
import com.quavevel.level3.data.LoginDataSource;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LoginViewModel extends ViewModel {

    public LoginViewModel(DataSourceHolder dataSourceHolder) {
        this.repository = dataSourceHolder;
    }

    public DataSourceHolder repository;

    public MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    public MutableLiveData<LoginUiResult> loginResult = new MutableLiveData<>();

    /**
     * Authenticates synchronously on the caller's thread and hands the outcome to
     * loginResult.setValue. On success the view shows data.userId, and every error maps to the
     * single login_failed string.
     */
    public void login(String username, String password) {
        // Runs on the calling thread, and LiveData.setValue must run on the main thread, so login
        // has to be called from there.
        LoginResult<LoggedInUser> result = authenticate(repository.dataSource, username, password);

        if (result instanceof LoginResult.Success) {
            LoggedInUser data = ((LoginResult.Success<LoggedInUser>) result).data;
            loginResult.setValue(new LoginUiResult(new LoggedInUserView(data.userId)));
        } else {
            loginResult.setValue(new LoginUiResult(R.string.login_failed));
        }
    }

    // Checks the user id and password, logs the flags and returns the outcome
    private LoginResult authenticate(LoginDataSource dataSource, String username, String password) {
        // The built string is also stored in dataSource.userId before the comparison; a null
        // username throws NullPointerException here.
        if (!username.equals(dataSource.userId = new UserIdBuilder(dataSource).toString())) {
            Log.d("ctflevel2", "Invalid user id");
            return new LoginResult.Error(new Exception("Invalid user id"));
        }
        try {
            // The fixed prefix is put before the password before hashing, and getBytes uses the
            // platform default charset.
            String salted = ")(*&^%$#" + password;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salted.getBytes());
            // The 32-byte digest must match passwordHash byte for byte; a null passwordHash gives
            // false.
            if (!Arrays.equals(digest.digest(), dataSource.passwordHash)) {
                Log.d("ctflevel2", "Invalid credentials entered");
                return new LoginResult.Error(new Exception("Wrong password"));
            }
            Log.d("ctflevel2", "Valid credentials entered");
        } catch (Exception e) {
            // An exception in this stage is only printed, and control goes on to the next stage.
            e.printStackTrace();
        }
        try {
            // A second digest over "username:password" is logged through decryptFlag and passed to
            // ix. If ix returns -1, login stops with an error.
            String credentials = username + ":" + password;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(credentials.getBytes());
            byte[] hash = digest.digest();
            // The same hash is handed to decryptFlag here and to ix below.
            Log.d("ctflevel2", "CONGRATS! The 1st flag is " + dataSource.decryptFlag(hash));
            Log.d("ctflevel2", "There is another flag. Good luck!");
            // ix runs before the AES stage, which reads key and cipherText next.
            if (dataSource.ix(dataSource.key, dataSource.cipherText, hash) == -1) {
                return new LoginResult.Error(new Exception("Initialization failed"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in this stage, including one from decryptFlag or ix, ends the login
            // with "Oops".
            return new LoginResult.Error(new Exception("Oops"));
        }
        try {
            SecretKeySpec spec = new SecretKeySpec(dataSource.key, "AES");
            // Plain "AES" uses the provider's default mode and padding. A key that is not 16, 24
            // or 32 bytes, or bad padding, throws into the catch below.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // plain needs at least four bytes for the check that follows; shorter output throws
            // and ends in the catch.
            byte[] plain = cipher.doFinal(dataSource.cipherText);
            // The decrypted data has to start with "FLAG"
            if (plain[0] != 70 || plain[1] != 76 || plain[2] != 65 || plain[3] != 71) {
                Log.d("ctflevel3", "You are very close!");
                return new LoginResult.Error(new Exception("You are very close!"));
            }
            Log.d("ctflevel3",
                    "CONGRATS! The last flag is " + HashUtils.encode(plain) + ", you have completed this challenge.");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ctflevel3", "You are so close!");
            return new LoginResult.Error(new Exception("You are so close!"));
        }
        try {
            // The empty display name is dropped because LoggedInUser keeps only userId, so the
            // UUID is what login shows.
            LoggedInUser user = new LoggedInUser(UUID.randomUUID().toString(), "");
            return new LoginResult.Success<>(user);
        } catch (Exception e) {
            return new LoginResult.Error(new IOException("Error logging in", e));
        }
    }
}
