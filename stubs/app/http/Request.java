// Stand-in for the HTTP/serialization library type: an HTTP request.
package app.http;

public class Request {
}
