// Stand-in for the lifecycle library's requery factory.
package a.m;

public class s {
}
