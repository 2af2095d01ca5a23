// Stand-in for AppCompat's base activity: a plain Activity that keeps a view-model store.
package a.b.c;

import a.m.t;

import android.app.Activity;

public class e extends Activity {
    private final t store = new t();

    /** This activity's view-model store. */
    public t e() {
        return store;
    }
}
