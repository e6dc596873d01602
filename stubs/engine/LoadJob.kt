// Stand-in for Glide's engine job, built from its executors, listeners and pool (type only).
package engine

import executor.TaskExecutor
import recycle.ObjectPool

class LoadJob(
    diskCacheExecutor: TaskExecutor, sourceExecutor: TaskExecutor, sourceUnlimitedExecutor: TaskExecutor,
    animationExecutor: TaskExecutor, listener: JobListener, releaseListener: ResourceReleaseListener,
    pool: ObjectPool
)
