// Stand-in for Glide's memoizing supplier (type only).
package supply

class MemoizedSupplier
