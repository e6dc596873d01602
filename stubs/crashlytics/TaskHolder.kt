// Stand-in for a Crashlytics callable holder: the controller it belongs to.
package crashlytics

class TaskHolder(val owner: Any)
