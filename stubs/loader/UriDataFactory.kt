// Stand-in for Glide's content-uri fetcher factory.
package loader

import android.net.Uri

interface UriDataFactory {
    fun createUriLoader(uri: Uri): com.bumptech.glide.load.data.e_2
}
