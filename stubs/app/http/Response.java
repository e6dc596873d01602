// Stand-in for the HTTP/serialization library type: an HTTP response.
package app.http;

public class Response {
}
