package loading;

public interface Loadable {
}
