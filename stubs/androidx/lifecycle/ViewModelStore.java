// Stand-in for the androidx.lifecycle holder that kind 2 builds.
package androidx.lifecycle;

public class ViewModelStore {
}
