// Stand-in for AppCompat's base activity: a plain Activity that keeps a view-model store.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

public class AppCompatActivity extends Activity {
    private final ViewModelStore store = new ViewModelStore();

    /** This activity's view-model store. */
    public ViewModelStore getViewModelStore() {
        return store;
    }
}
