/*
 * Stand-in (the meeting HTTP wrapper library is not served): the HTTP methods of a request.
 */
package hwmhttp.wrapper.param;

public enum Method {
    GET, HEAD, POST, PUT, PATCH, DELETE
}
