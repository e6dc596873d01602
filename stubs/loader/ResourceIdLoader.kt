// Stand-in for Glide's resource-id loader, which loads through a uri loader.
package loader

import android.content.res.Resources

class ResourceIdLoader(resources: Resources, uriLoader: Loader) : Loader
