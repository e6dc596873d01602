// Stand-in for the WebView support library's message-port boundary interface.
package org.chromium.support_lib_boundary

interface WebMessagePortBoundaryInterface
