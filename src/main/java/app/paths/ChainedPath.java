/*
 * Pairs a PathParent with a mutable segment list that starts out holding the one given segment.
 */
package app.paths;

import java.util.ArrayList;

import app.tree.PathParent;

public final class ChainedPath {

  public final ArrayList segments = new ArrayList();
  public final PathParent parent;

  public ChainedPath(PathParent parent, String segment) {
    this.parent = parent;
    this.segments.add(segment);
  }

}
