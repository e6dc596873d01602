package app.thumbnail

import app.util.Formatter2
import app.util.SizeLoader
import coroutines.DispatcherProvider
import coroutines.Scope
import providers.CoroutineUtils

suspend fun Scope.loadText(holder: ConstraintViewHolder, content: String) {
    // SizeLoader runs under the background dispatcher, and its result is formatted into the count
    // text.
    holder.binding.count.text = Formatter2.computeSize(
        CoroutineUtils.withContext(DispatcherProvider.background, SizeLoader(content, null))
    )
}
