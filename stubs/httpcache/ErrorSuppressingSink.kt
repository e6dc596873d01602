// Stand-in for an HTTP library's sink that hands write errors to a callback (type only: nothing is written here).
package httpcache

import datasink.DataSink
import functions.CacheFunction

class ErrorSuppressingSink(delegate: DataSink, onError: CacheFunction) : DataSink
