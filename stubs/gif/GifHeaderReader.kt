// Stand-in for Glide's GIF header parser: the image data and the parsed header.
package gif

class GifHeaderReader {
    var rawData: Any? = null
    var header: Any? = null
}
