// Stand-in for Crashlytics' breadcrumb source, which takes the logger that receives analytics events.
package breadcrumbs

import crashlytics.BreadcrumbLogger

interface BreadcrumbReceiverSource {
    fun registerEventReceiver(handler: BreadcrumbLogger)
}
