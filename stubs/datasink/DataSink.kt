// Stand-in for an I/O library's sink type (no members are called).
package datasink

interface DataSink
