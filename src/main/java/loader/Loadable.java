package loader;

public interface Loadable {
}
