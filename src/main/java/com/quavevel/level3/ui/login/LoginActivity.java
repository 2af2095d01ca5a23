/*
 * Builds the login screen: onCreate gets or creates a LoginViewModel in the activity's store,
 * observes its form-state and result live data to drive the button, field errors and spinner, and
 * sends edited text and login requests back to it. After the views are wired it checks the signing
 * certificate's digest, then searches directories for a named binary; a failed check backgrounds
 * the task, finishes its activities and ends the process. A successful login shows a toast and
 * opens GreatJobActivity.
 */
package com.quavevel.level3.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.auth.RootPaths;
import app.auth.TargetBinary;
import app.auth.ui.login.LoggedInUserView;
import app.auth.ui.login.LoginFormState;
import app.auth.ui.login.LoginUiResult;
import app.auth.ui.login.LoginViewModel;
import app.auth.ui.login.LoginViewModelFactory;

import com.quavevel.level3.GreatJobActivity;
import com.quavevel.level3.R;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class LoginActivity extends AppCompatActivity {

    public static final int defaultCode = 0x0;

    /**
     * Set once in onCreate and read by the listeners, which call login and post form states
     * through it.
     */
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Look up the view model in the store, creating it with the factory when missing
        ViewModelProvider.Factory factory = new LoginViewModelFactory();
        ViewModelStore store = getViewModelStore();
        // getCanonicalName is null for local and anonymous classes, which is why that case throws
        // before the key is built.
        String canonicalName = LoginViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.map.get(key);
        // A stored instance of the right class is reused as is, so a configuration change keeps
        // the same view model and its live data.
        if (LoginViewModel.class.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                Objects.requireNonNull(factory);
            }
        } else {
            viewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, LoginViewModel.class)
                    : factory.create(LoginViewModel.class);
            // Anything stored under the same key is replaced and has onCleared() called on it.
            ViewModel previous = store.map.put(key, viewModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        loginViewModel = (LoginViewModel) viewModel;

        final EditText usernameEditText = findViewById(R.id.username);
        final EditText passwordEditText = findViewById(R.id.password);
        final Button loginButton = findViewById(R.id.login);
        final ProgressBar loadingProgressBar = findViewById(R.id.loading);

        loginViewModel.loginFormState.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                LoginFormState loginFormState = (LoginFormState) o;
                if (loginFormState == null) {
                    return;
                }
                // The button follows validity, and each field error is shown only when the state
                // carries a string resource id for it.
                loginButton.setEnabled(loginFormState.isDataValid);
                if (loginFormState.usernameError != null) {
                    usernameEditText.setError(getString(loginFormState.usernameError));
                }
                if (loginFormState.passwordError != null) {
                    passwordEditText.setError(getString(loginFormState.passwordError));
                }
            }
        });
        loginViewModel.loginResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                LoginUiResult loginResult = (LoginUiResult) o;

                if (loginResult == null) {
                    return;
                }
                // The spinner is hidden for any non-null result, then error and success are
                // handled independently, so one result could do both.
                loadingProgressBar.setVisibility(View.GONE);
                if (loginResult.error != null) {
                    showLoginFailed(loginResult.error);
                }
                if (loginResult.success != null) {
                    updateUiWithUser(loginResult.success);
                }
                // RESULT_OK is set whether the login failed or succeeded.
                setResult(Activity.RESULT_OK);
            }
        });

        // One watcher serves both fields, so editing either one revalidates username and password
        // together and posts a new form state.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                String username = usernameEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                boolean usernameValid;
                if (username == null) {
                    usernameValid = false;
                } else if (username.contains("@")) {
                    usernameValid = Patterns.EMAIL_ADDRESS.matcher(username).matches();
                } else {
                    usernameValid = !username.trim().isEmpty();
                }
                LoginFormState state;
                // Username errors win: the password is checked only after the username passes, so
                // a state carries at most one field error.
                if (!usernameValid) {
                    state = new LoginFormState(R.string.invalid_username, null);
                } else if (password == null || password.trim().length() <= 5) {
                    state = new LoginFormState(null, R.string.invalid_password);
                } else {
                    state = new LoginFormState(true);
                }
                loginViewModel.loginFormState.setValue(state);
            }
        };
        usernameEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action logs in; unlike the button, this path does not show the
                // progress bar.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginViewModel.login(usernameEditText.getText().toString(),
                            passwordEditText.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                loginViewModel.login(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        });

        // Signature check: 0 = match, 1 = mismatch, -1 = unavailable
        int signatureStatus;
        try {
            // GET_SIGNATURES fills signatures for this package; only the first certificate is
            // digested.
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                // SHA names SHA-1 here; Base64.DEFAULT ends its output with a newline, which is
                // why the expected text also ends in \n.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                signatureStatus = "6f0CX7CDlZHcM67gATQaJcn3ATk=\n"
                        .equals(Base64.encodeToString(digest.digest(), Base64.DEFAULT)) ? 0 : 1;
            } else {
                signatureStatus = -1;
            }
        } catch (Exception ex) {
            signatureStatus = -1;
        }
        // Only status 0 passes; a mismatch and an unavailable result both shut the app down.
        if (signatureStatus == 0) {
            Toast.makeText(this, "Passed signature check", Toast.LENGTH_SHORT).show();
            Log.d("ctflevel2", "Signature check : OK");
        } else {
            Toast.makeText(this, "Failed signature check", Toast.LENGTH_SHORT).show();
            Log.d("ctflevel2", "Signature check : *Failed*");
            // The task is sent to the background and every activity in this affinity finished
            // before the process is killed, so no screen stays visible; System.exit after
            // killProcess is a second way to stop the process.
            moveTaskToBack(true);
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // Root check: look for the binary in the known paths and in every PATH entry
        String binaryName = new TargetBinary().toString();
        // The list starts from the fixed paths, then gains each PATH directory not already
        // present.
        ArrayList<String> searchPaths = new ArrayList<>(Arrays.asList(RootPaths.PATHS));
        String pathEnv = System.getenv("PATH");
        // An unset or empty PATH leaves only the fixed paths to search.
        if (pathEnv != null && !"".equals(pathEnv)) {
            for (String dir : pathEnv.split(":")) {
                // A trailing slash is added so entries compare as whole strings: "/system/bin"
                // becomes "/system/bin/" and is added only if that exact string is absent.
                if (!dir.endsWith("/")) {
                    dir = dir + "/";
                }
                if (!searchPaths.contains(dir)) {
                    searchPaths.add(dir);
                }
            }
        }
        boolean rootFound = false;
        for (String dir : searchPaths) {
            // The first directory holding a file or directory of that name stops the search.
            if (new File(dir, binaryName).exists()) {
                rootFound = true;
                break;
            }
        }
        if (!rootFound) {
            Log.d("ctflevel2", "No root");
        } else {
            Log.d("ctflevel2", "Root detected *****");
            moveTaskToBack(true);
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    private void updateUiWithUser(LoggedInUserView model) {
        String welcome = model.displayName + "You will find the flag in logcat";
        Toast.makeText(getApplicationContext(), welcome, Toast.LENGTH_LONG).show();

        // GreatJobActivity is started on top; this activity is not finished here.
        Intent intent = new Intent(this, GreatJobActivity.class);
        startActivity(intent);
    }

    private void showLoginFailed(Integer errorString) {
        // The Integer is unboxed to a string resource id for the toast text.
        Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
    }
}
