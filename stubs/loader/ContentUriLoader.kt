// Stand-in for Glide's content-uri loader.
package loader

class ContentUriLoader(factory: UriDataFactory) : Loader
