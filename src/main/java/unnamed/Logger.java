/*
 * Declares logging with tagged error, warning, info and debug levels, plus switches that enable
 * logging overall and debug output.
 */
package unnamed;

public interface Logger {

    void log(String message);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void warn(String tag, String message);

    void setDebugEnabled(boolean enabled);

    void info(String tag, String message);

    void debug(String tag, String message);
}
