// Stand-in for an HTTP library's sink that hands write errors to a callback instead of throwing.
package httpcache

import datasink.DataSink
import functions.CacheFunction

class ErrorSuppressingSink(val delegate: DataSink, val onError: CacheFunction) : DataSink
