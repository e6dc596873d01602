// Stand-in for the HTTP/serialization library interface Source.
package app.io;

public interface Source {
}
