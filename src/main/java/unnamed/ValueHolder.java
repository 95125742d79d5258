/*
 * Mutable holder pairing a generic value with an enabled flag.
 */
package unnamed;

public class ValueHolder<T> {
    public boolean enabled;
    public T value;
}
