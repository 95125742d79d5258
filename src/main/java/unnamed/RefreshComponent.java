package unnamed;

/**
 * A part of a pull-to-refresh view (header or footer).
 */
public interface RefreshComponent {
}
