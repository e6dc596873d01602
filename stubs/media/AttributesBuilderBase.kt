// Stand-in for androidx.media's audio-attributes builder, made with a usage value (type only).
package media

open class AttributesBuilderBase(usage: Int)
