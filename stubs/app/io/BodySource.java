// Stand-in for the HTTP/serialization library interface BodySource.
package app.io;

public interface BodySource {
}
