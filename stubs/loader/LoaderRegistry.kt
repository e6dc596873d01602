// Stand-in for Glide's multi-model loader factory: builds a loader for a model and data class.
package loader

interface LoaderRegistry {
    fun buildLoader(modelClass: Class<*>, dataClass: Class<*>): Loader
}
