// Stand-in for Glide's asset-path loader.
package loader

import android.content.res.AssetManager

class AssetPathLoader(val assetManager: AssetManager, val factory: AssetDataFactory) : Loader
