// Stand-in for the HTTP/serialization library interface Connection.
package app.connection;

public interface Connection {
}
