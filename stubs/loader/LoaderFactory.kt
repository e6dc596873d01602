// Stand-in for Glide's model-loader factory.
package loader

interface LoaderFactory {
    fun createLoader(dependencies: LoaderRegistry): Loader
}
