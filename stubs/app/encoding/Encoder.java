// Stand-in for the HTTP/serialization library interface Encoder.
package app.encoding;

public interface Encoder {
}
