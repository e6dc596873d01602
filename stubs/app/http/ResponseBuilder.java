// Stand-in for the HTTP/serialization library type: a builder of HTTP responses.
package app.http;

public class ResponseBuilder {
}
