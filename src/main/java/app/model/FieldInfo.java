/*
 * Abstract holder for a field's index and its associated annotation element.
 */
package app.model;

public abstract class FieldInfo {
    public int index;
    public Element annotation;
}
