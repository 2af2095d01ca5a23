// Stand-in for the lifecycle library's keyed view-model factory.
package a.m;

public abstract class r extends s implements q {
    public abstract <T extends p> T b(String key, Class<T> modelClass);
}
