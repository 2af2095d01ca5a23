/*
 * Creates LoginViewModel for ViewModelProvider and gives each one DataSourceHolder.instance, which
 * is built on the first request and reused after that.
 */
package app.auth.ui.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.data.DataSourceHolder;

import com.quavevel.level3.data.LoginDataSource;

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 * Required given LoginViewModel has a non-empty constructor
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel; any other class throws.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // Built on every call, but after the first call it is dropped, because the existing
            // holder is kept.
            LoginDataSource dataSource = new LoginDataSource();
            if(DataSourceHolder.instance == null) {
                DataSourceHolder.instance = new DataSourceHolder(dataSource);
            }
            return (T) new LoginViewModel(DataSourceHolder.instance);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
