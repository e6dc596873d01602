// Stand-in for an I/O library's sink that drops what it is given.
package datasink

class DiscardingSink : DataSink
