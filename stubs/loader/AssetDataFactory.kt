// Stand-in for Glide's asset fetcher factory.
package loader

import android.content.res.AssetManager

interface AssetDataFactory {
    fun createAssetLoader(assetManager: AssetManager, assetPath: String): com.bumptech.glide.load.data.k_2
}
