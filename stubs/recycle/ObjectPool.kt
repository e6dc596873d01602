// Stand-in for a pooling library's object pool.
package recycle

interface ObjectPool
