// Stand-in for androidx.media's audio-attributes builder from API 26.
package audio

import media.AttributesBuilderBase

class AttributesBuilderApi26(usage: Int) : AttributesBuilderBase(usage)
