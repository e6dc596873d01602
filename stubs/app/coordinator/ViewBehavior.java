// Stand-in for CoordinatorLayout's Behavior as Material's sheet behaviours extend it.
package app.coordinator;

public abstract class ViewBehavior {}
