package app.util

import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Reads the size in bytes of the file at [content]; the second argument is the unused continuation slot. */
class SizeLoader(
    private val content: String,
    continuation: Any?
) : suspend (CoroutineScope) -> Long {
    /**
     * File.length returns 0 when the file is missing or unreadable.
     */
    override suspend fun invoke(scope: CoroutineScope): Long = File(content).length()
}
