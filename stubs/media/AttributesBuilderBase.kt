// Stand-in for androidx.media's audio-attributes builder: holds the usage value.
package media

open class AttributesBuilderBase(val usage: Int)
