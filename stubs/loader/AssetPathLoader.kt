// Stand-in for Glide's asset-path loader.
package loader

import android.content.res.AssetManager

class AssetPathLoader(assetManager: AssetManager, factory: AssetDataFactory) : Loader
