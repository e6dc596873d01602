// Stand-in for the HTTP/serialization library interface Decoder.
package app.encoding;

public interface Decoder {
}
