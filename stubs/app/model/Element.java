// Stand-in for the serialization library type: a serial field's annotation.
package app.model;

public class Element {
}
