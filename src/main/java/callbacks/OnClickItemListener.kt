/*
 * A single-method callback that receives the tapped item as Any.
 */
package callbacks

interface OnClickItemListener {
    fun onClickItem(item: Any)
}
