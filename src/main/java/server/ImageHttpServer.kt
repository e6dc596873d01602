package server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

/** Serves one image file, whatever the requested path, so a TV on the LAN can fetch it. */
class ImageHttpServer(
    private val path: String,
    private val mimeType: String,
    port: Int
) : NanoHTTPD(port) {
    override fun serve(session: IHTTPSession): Response {
        // The file is reopened on every request. If it is missing, FileInputStream throws
        // FileNotFoundException.
        val file = File(path)
        return newFixedLengthResponse(Response.Status.OK, mimeType, FileInputStream(file), file.length())
    }
}
