// Stand-in for the path library type: a parent node of a path.
package app.tree;

public class PathParent {
}
