// Stand-in for Crashlytics' app settings.
package settings

class AppSettings
