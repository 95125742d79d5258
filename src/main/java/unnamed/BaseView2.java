package unnamed;

/**
 * Base of the contacts module's views, driven by a presenter of type V.
 */
public interface BaseView2<V> {
}
