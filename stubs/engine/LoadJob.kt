// Stand-in for Glide's engine job: its executors, listeners and pool.
package engine

import executor.TaskExecutor
import recycle.ObjectPool

class LoadJob(
    val diskCacheExecutor: TaskExecutor, val sourceExecutor: TaskExecutor, val sourceUnlimitedExecutor: TaskExecutor,
    val animationExecutor: TaskExecutor, val listener: JobListener, val releaseListener: ResourceReleaseListener,
    val pool: ObjectPool
)
