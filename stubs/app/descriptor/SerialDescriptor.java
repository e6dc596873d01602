// Stand-in for the HTTP/serialization library interface SerialDescriptor.
package app.descriptor;

public interface SerialDescriptor {
}
