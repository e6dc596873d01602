/*
 * Computes a size for content on the IO dispatcher via SizeLoader, then formats it into the row's
 * count text.
 */
package app.thumbnail

import app.util.Formatter2
import app.util.SizeLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadText(holder: ConstraintViewHolder, content: String) {
    holder.binding.count.text = Formatter2.computeSize(
        withContext(Dispatchers.IO, SizeLoader(content, null))
    )
}
