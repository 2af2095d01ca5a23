// Stand-in for the lifecycle library's view-model factories.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    /**
     * AppCompat's OnRequeryFactory has an onRequery hook, which this one lacks, and this provider
     * has no constructors or get method.
     */
    public static class OnRequeryFactory {
    }

    public abstract static class KeyedFactory extends OnRequeryFactory implements Factory {
        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
