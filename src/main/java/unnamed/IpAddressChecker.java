/*
 * Strips an optional scheme, the path and a port, then matches IPv4 or IPv6 patterns.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Tells whether an address is a literal IPv4 or IPv6 address (an optional scheme and port aside).
 */
public class IpAddressChecker {
    private static final Pattern IPV4 = Pattern.compile("^(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:]*:[0-9a-fA-F:.]*$");

    public static boolean isIpAddress(String address) {
        String host = address.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        int slash = host.indexOf('/');
        if (slash >= 0) {
            host = host.substring(0, slash);
        }
        if (host.startsWith("[")) {
            int end = host.indexOf(']');
            return end > 0 && IPV6.matcher(host.substring(1, end)).matches();
        }
        // At least two colons are needed, so "host:80" is not taken for IPv6.
        if (IPV6.matcher(host).matches() && host.indexOf(':') != host.lastIndexOf(':')) {
            return true;
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        return IPV4.matcher(host).matches();
    }
}
