// Stand-in for Glide's engine-job listener.
package engine

interface JobListener
