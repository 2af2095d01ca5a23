// Stand-in for the lifecycle library's view-model factory.
package a.m;

public interface q {
    <T extends p> T a(Class<T> modelClass);
}
