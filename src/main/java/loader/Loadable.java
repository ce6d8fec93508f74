package loader;

/** A loadable of loading.Loadable, under its second name. */
public interface Loadable extends loading.Loadable {
}
