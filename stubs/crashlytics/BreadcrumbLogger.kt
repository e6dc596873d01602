// Stand-in for Crashlytics' breadcrumb handler: the core it logs to.
package crashlytics

class BreadcrumbLogger(val core: CrashCore)
