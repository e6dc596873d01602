// Stand-in for Glide's executor.
package executor

interface TaskExecutor
