// Stand-in for the lifecycle library's view-model store.
package a.m;

import java.util.HashMap;

public class t {
    public final HashMap<String, p> a = new HashMap<>();
}
