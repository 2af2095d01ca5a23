/*
 * Drives the login view model under Robolectric and checks what it reports. Each test writes a
 * password digest, key and cipher text into the view model's own data source, calls login and
 * reads the one LoginUiResult its live data delivers. The user id comes from UserIdBuilder over
 * that same data source, so the id and the secrets belong to one instance. A success carries a
 * display name and no error, and each rejected attempt carries the login_failed string resource.
 */
package app.auth.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.data.UserIdBuilder;

import com.quavevel.level3.R;
import com.quavevel.level3.data.LoginDataSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private static final String PASSWORD = "secret42";
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    /**
     * JUnit builds a new instance for each test method, so each test gets its own view model from
     * the factory.
     */
    private final LoginViewModel viewModel = new LoginViewModelFactory().create(LoginViewModel.class);
    private final LoginDataSource dataSource = viewModel.repository.dataSource;
    private final String userId = new UserIdBuilder(dataSource).toString();

    private final List<LoginUiResult> results = new ArrayList<>();

    @Before
    public void observe() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Collects every value the live data hands out, for login() to read.
        viewModel.loginResult.observe(owner, value -> results.add((LoginUiResult) value));
    }

    private LoginUiResult login(String username, String password) {
        // Clearing first lets one test log in several times. The size check then fails if a login
        // delivers no result or more than one.
        results.clear();
        viewModel.login(username, password);
        assertEquals(1, results.size());
        return results.get(0);
    }

    /** Gives the shared data source this test's password digest, key and cipher text. */
    private void storeSecrets(byte[] cipherText) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((")(*&^%$#" + PASSWORD).getBytes());
        // Copies into the existing hash array instead of replacing it, so that array must already
        // hold at least the 32 bytes of a SHA-256 digest.
        System.arraycopy(digest, 0, dataSource.passwordHash, 0, digest.length);
        dataSource.key = KEY;
        dataSource.cipherText = cipherText;
    }

    private static byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void rightCredentialsAndCipherTextLogIn() throws Exception {
        storeSecrets(encrypt("FLAG{a test of its own, 40 bytes}"));
        LoginUiResult result = login(userId, PASSWORD);
        assertNull(result.error);
        assertNotNull(result.success);
        // The view shows the user id, a fresh UUID
        String shown = result.success.displayName;
        // The round trip through UUID passes only for a well-formed UUID already in lower-case
        // canonical form.
        assertEquals(shown, UUID.fromString(shown).toString());
    }

    @Test
    public void eachFailureGivesLoginFailed() throws Exception {
        storeSecrets(encrypt("not the flag prefix, only some text"));
        // Four separate rejections follow: a plain text without the FLAG{ start of the passing
        // test, 48 zero bytes as cipher text, a wrong password, and a user id with one extra
        // character.
        assertEquals(Integer.valueOf(R.string.login_failed), login(userId, PASSWORD).error);
        storeSecrets(new byte[48]);
        assertEquals(Integer.valueOf(R.string.login_failed), login(userId, PASSWORD).error);
        assertEquals(Integer.valueOf(R.string.login_failed), login(userId, "wrong password").error);
        assertEquals(Integer.valueOf(R.string.login_failed), login(userId + "x", PASSWORD).error);
    }

    @Test
    public void wrongKeyDecryptsNoFlag() {
        // No storeSecrets call comes first, so the data source keeps the key it was built with,
        // and the result must be exactly "00".
        assertEquals("00", dataSource.decryptFlag(new byte[32]));
    }
}
